/*
 * Carries an item's id, name and running count; mfiLastLine holds the index of the matrix row that
 * currently ends the item's link chain.
 */
package BriveRo;

class Item implements Comparable<Item>{
	public int id;
	public String name;
	public int count;
	public int idx;
	public boolean hold;
	public int mfiLastLine;
	// Descending by count, ties broken by name
	@Override
	public int compareTo(Item i){
		if(i.count == this.count)
			return this.name.compareTo(i.name);
		else
			return i.count - this.count;
	}
	@Override
	public String toString(){
		return this.name+":"+this.count;
	}
}
