/*
 * Keeps a compressed matrix in which each row is one distinct transaction with its repeat count
 * (STE) and each column is one item. After secondScan, a cell is 0 if the row lacks the item, 1 if
 * the row ends that item's chain, or otherwise the mid of the next row holding the item, so every
 * column is a linked list starting at header row 0. firstScan and then secondScan build the
 * matrix, update folds in new lines and reorders columns to a new item list, and calculateFreqs
 * walks the chains to collect itemsets that meet support.
 */
package BriveRo;

import java.util.ArrayList;

class MFI {
	public ArrayList<Item> itemSet;
	public ArrayList<MFILine> lines;
	public ArrayList<FrequentItem> freqItems;
	public int support;
	/**
	 * sayac equals lines.size(), and each row's mid is its index plus one, so mid - 1 turns a link
	 * back into a row index.
	 */
	private int sayac;
	MFI(ArrayList<Item> supportedList){
		itemSet = new ArrayList<Item>(supportedList);
		lines = new ArrayList<MFILine>();
		freqItems = new ArrayList<FrequentItem>();
		// Row 0 is the header with mid 1; secondScan points its cells at each item's first row.
		MFILine ilk = new MFILine();
		ilk.mid = 1;
		for(int i = 0; i < itemSet.size(); i++){
			ilk.values.add(0);
		}
		lines.add(ilk);
		sayac = 1;
	}
	public void printMFI(){
		System.out.print("   ");
		for(int i = 0; i < itemSet.size(); i++){
			System.out.print(itemSet.get(i).name+" ");
		}
		System.out.println(" STE");
		for(int i = 0; i < lines.size(); i++){
			lines.get(i).printLine();
		}
	}
	public void firstScan(ArrayList<DBLine> dBase){
		for(int i = 0; i < dBase.size(); i++){
			boolean yok = true;
			for(int j = 1; j < lines.size();j++){
				if(dBase.get(i).itemString.equals(lines.get(j).itemString)){
					lines.get(j).ste++;
					yok = false;
					break;
				}
			}
			if(yok){
				boolean enAzBiriVar = false;
				MFILine yeni = new MFILine();
				yeni.itemString = dBase.get(i).itemString;
				yeni.nameSortedString = dBase.get(i).nameSortedString;
				for(int k = 0; k < itemSet.size(); k++){
					String kon = itemSet.get(k).name;
					// The name is matched as a substring of itemString; the new row will sit at
					// index sayac, which is recorded before the increment.
					if(dBase.get(i).itemString.contains(kon)){
						yeni.values.add(1);
						itemSet.get(k).mfiLastLine = sayac;
						enAzBiriVar = true;
					}
					else
						yeni.values.add(0);
				}
				// A line with no column item gets no row.
				if(enAzBiriVar){
					sayac++;
					yeni.mid = sayac;
					lines.add(yeni);
				}
			}
		}
	}
	// Replaces each 1 with a link to the next line containing the same item
	public void secondScan(){
		for(int i = 0; i < itemSet.size(); i++){
			int onceki = 0;
			for(int j = 1; j < lines.size(); j++){
				if(lines.get(j).values.get(i) == 1){
					// Example: for an item in the rows with mid 3 and mid 6, the header cell
					// becomes 3, the mid-3 cell becomes 6, and the mid-6 cell keeps 1.
					lines.get(onceki).values.set(i, lines.get(j).mid);
					onceki = j;
				}
			}
		}
	}
	public void printFreqItems(){
		for(int i = 0; i < freqItems.size(); i++){
			freqItems.get(i).printFreqItem();
		}
	}
	public void calculateFreqs(){
		freqItems.clear();
		int basla = 0;
		// With itemSet in count-descending order, basla is the last index meeting support and
		// every lower index meets it too; if no item meets support, basla stays 0 and nothing is
		// counted.
		for(int i = 0; i < itemSet.size(); i++){
			if(itemSet.get(i).count >= support)
				basla = i;
		}
		// Each seed is extended only with lower indexes, so each itemset is built once; index 0 is
		// never a seed, and only sets of two or more items reach freqItems.
		for(int i = basla; i > 0; i--){
			FrequentItem curr = new FrequentItem();
			curr.items.add(itemSet.get(i));
			curr.itemIds.add(i);
			curr.count = 0;
			calculateFreqs(curr,i-1);
		}
	}
	private void calculateFreqs(FrequentItem curr, int i){
		boolean test = true;
		if(i==0)
			test = false;
		for(int j = i; j >=0 ; j--){
			FrequentItem c = new FrequentItem(curr);
			c.items.add(itemSet.get(j));
			c.itemIds.add(j);
			c.count = 0;
			// Recursion stops at an infrequent set, since its supersets cannot reach support; at
			// index 0 there is nothing lower to add.
			if(countFreqs(c) && test)
				calculateFreqs(c,j-1);
		}
	}
	// Follows the item links through the matrix, summing the STE of lines containing all items
	public boolean countFreqs(FrequentItem curr){
		int satir = 0;
		boolean devam = true;
		// The walk jumps to the largest next link, because a row holding all items must lie on
		// every chain; it ends once any item reaches its last row.
		while(devam){
			int enBuyuk = lines.get(satir).values.get(curr.itemIds.get(0));
			boolean hepsiVar = true;
			for(int i = 0; i<curr.itemIds.size(); i++){
				int c = lines.get(satir).values.get(curr.itemIds.get(i));
				if(c>enBuyuk)
					enBuyuk = c;
				if(c==0)
					hepsiVar = false;
				if(c==1)
					devam = false;
			}
			if(hepsiVar){
				curr.count += lines.get(satir).ste;
			}
			if(devam){
				satir = enBuyuk - 1;
			}
		}
		curr.count--;
		if(curr.count>=support){
			freqItems.add(new FrequentItem(curr));
			return true;
		}
		return false;
	}
	void update(ArrayList<DBLine> dBase, ArrayList<Item> supportedList) {
		int yeniCount = 0;
		// New items are appended, so existing column indexes stay valid until the remap below.
		for(int j = 0; j < supportedList.size(); j++){
			boolean yeniSup = true;
			for(int i=0; i<itemSet.size(); i++){
				if(supportedList.get(j).name.equals(itemSet.get(i).name))
					yeniSup = false;
			}
			if(yeniSup){
				itemSet.add(supportedList.get(j));
				yeniCount++;
			}
		}
		// Existing rows that hold a new item join the end of its chain; the others, and the header
		// with its empty itemString, get 0.
		for(int j = 0; j < lines.size(); j++){
			for(int i = itemSet.size()-yeniCount; i<itemSet.size(); i++){
				// An item with no recorded row keeps the int default 0 in mfiLastLine, so its
				// chain starts from the header.
				if(lines.get(j).itemString.contains(itemSet.get(i).name)){
					lines.get(j).values.add(1);
					lines.get(itemSet.get(i).mfiLastLine).values.set(i, lines.get(j).mid);
					itemSet.get(i).mfiLastLine = j;
				}
				else
					lines.get(j).values.add(0);
			}
		}
		for(int i = 0; i < dBase.size(); i++){
			boolean yok = true;
			for(int j = 1; j < lines.size();j++){
				// Matching on nameSortedString treats the same items in another order as the same
				// row.
				if(dBase.get(i).nameSortedString.compareTo(lines.get(j).nameSortedString)==0){
					lines.get(j).ste++;
					yok = false;
					break;
				}
			}
			if(yok){
				MFILine yeni = new MFILine();
				yeni.itemString = dBase.get(i).itemString;
				yeni.nameSortedString = dBase.get(i).nameSortedString;
				for(int k = 0; k < itemSet.size(); k++){
					String kon = itemSet.get(k).name;
					if(dBase.get(i).itemString.contains(kon)){
						yeni.values.add(1);
						// The item's old last row now links to the new mid, sayac+1, and the new
						// row at index sayac ends the chain with 1.
						lines.get(itemSet.get(k).mfiLastLine).values.set(k, sayac+1);
						itemSet.get(k).mfiLastLine = sayac;
					}
					else
						yeni.values.add(0);
				}
				sayac++;
				yeni.mid = sayac;
				lines.add(yeni);
			}
		}
		// Example: itemSet [A,B,C] and supportedList [C,A] give mapping [2,0], so row [5,0,1]
		// becomes [1,5]; dropped columns vanish, and column i then matches supportedList index i.
		ArrayList<Integer> mapping = new ArrayList<Integer>();
		for(int i= 0; i < supportedList.size(); i++){
			for(int j = 0; j < itemSet.size(); j++){
				if(supportedList.get(i).name.compareTo(itemSet.get(j).name)==0){
					mapping.add(j);
				}
			}
		}
		for(int i = 0; i < lines.size(); i++){
			ArrayList<Integer> temp = new ArrayList<Integer>(lines.get(i).values);
			lines.get(i).values.clear();
			for(int j = 0; j< mapping.size(); j++){
				lines.get(i).values.add(temp.get(mapping.get(j)));
			}
		}
		itemSet.clear();
		itemSet.addAll(supportedList);
	}
	void deletionUpdate(ArrayList<DBLine> dBase2, ArrayList<Item> supportedList) {
		// Only STE values drop, while rows and links stay; the first line without a matching row
		// stops the loop, and decrements already made are kept.
		for(int k = 0; k < dBase2.size(); k++){
			boolean yok = true;
			for(int j = 1; j < lines.size();j++){
				if(dBase2.get(k).nameSortedString.compareTo(lines.get(j).nameSortedString)==0){
					lines.get(j).ste--;
					yok = false;
					break;
				}
			}
			if(yok){
				System.err.println("The line to be deleted does not exist in the database.");
				break;
			}
		}
		ArrayList<Integer> mapping = new ArrayList<Integer>();
		for(int i= 0; i < supportedList.size(); i++){
			for(int j = 0; j < itemSet.size(); j++){
				if(supportedList.get(i).name.compareTo(itemSet.get(j).name)==0){
					mapping.add(j);
				}
			}
		}
		for(int i = 0; i < lines.size(); i++){
			ArrayList<Integer> temp = new ArrayList<Integer>(lines.get(i).values);
			lines.get(i).values.clear();
			for(int j = 0; j< mapping.size(); j++){
				lines.get(i).values.add(temp.get(mapping.get(j)));
			}
		}
		itemSet.clear();
		itemSet.addAll(supportedList);
		
	}
}
