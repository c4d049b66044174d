/*
 * An item with its id, display name and count, ordered so higher counts come first and ties fall
 * back to the name.
 */
package CallaLor;

class Item implements Comparable<Item>{
	public int id;
	public String name;
	public int count;
	public int idx;
	public boolean hold;
	
	@Override
    public int compareTo(Item i) {
		if(i.count==this.count) return this.name.compareTo(i.name);
        return (i.count - this.count);
    }
	
	@Override
    public String toString() {
		return this.name+":"+this.count;
    }
}
