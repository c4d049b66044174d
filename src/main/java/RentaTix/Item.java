/*
 * One distinct item and its running count, shared by reference across ItemList, DBLine and MFI.
 */
package RentaTix;

class Item implements Comparable<Item> {
    public int id;
    public String name;
    public int count;

    public int idx;

    public boolean hold;

    public int mfiLastLine;

    /**
     * Higher count sorts first and ties go by name: counts 5 and 3 give 3 - 5 = -2, so the count-5
     * item comes first.
     */
    public int compareTo(Item i)
    {
        if (i.count == this.count)
            return this.name.compareTo(i.name);

        return (i.count - this.count);
    }

    public String toString() {
        return this.name + ":" + this.count;
    }



}
