/*
 * Counts frequent itemsets with a matrix: each distinct pattern of supported items becomes a row
 * of 0/1 flags with a repeat count, then each column is turned into links to the next row holding
 * that item. firstScan, secondScan and calculateFreqs must run in that order, since counting
 * follows those links from row 0.
 */
package CallaLor;

import java.util.ArrayList;

class MFI {
	public ArrayList<Item> itemSet;
	public ArrayList<MFILine> lines;
	public ArrayList<FrequentItem> freqItems;
	public int support;
	private int sayac;
	
	/**
	 * Row 0 is a header whose cells later point at the first row holding each item; every row's
	 * mid is its index plus one.
	 */
	MFI(ArrayList<Item> supportedList) {
		this.itemSet = new ArrayList<Item>(supportedList);
		this.lines = new ArrayList<MFILine>();
		this.freqItems = new ArrayList<FrequentItem>();
		MFILine ilk = new MFILine();
		ilk.mid = 1;
		for(int i=0;i<this.itemSet.size();i++)
			ilk.values.add(0);
		this.lines.add(ilk);
		this.sayac=1;
	}
	
	public void printMFI() {
		System.out.print("   ");
		for(int i=0;i<this.itemSet.size();i++)	//Print item names
			System.out.print(this.itemSet.get(i).name+" ");
		System.out.println(" STE");
		for(int i=0;i<this.lines.size();i++)
			this.lines.get(i).printLine();
	}

	public void firstScan(ArrayList<DBLine> dBase) {
		// Keeps only supported names, in itemSet order, so lines with the same supported items get
		// equal keys.
		for(int i=0;i<dBase.size();i++) {
			String temp = new String();
			for(int k=0;k<itemSet.size();k++) {
				String kon = this.itemSet.get(k).name;
				if(dBase.get(i).itemString.contains(kon)) temp+="<"+kon+">";
			}
			dBase.get(i).itemString=temp;
		}
		for(int i=0;i<dBase.size();i++) {
			boolean yok=true;
			for(int j=1;j<this.lines.size();j++) {
				if(dBase.get(i).itemString.equals(this.lines.get(j).itemString)) {
					this.lines.get(j).ste++;
					yok=false;
					break;
				}
			}
			if(yok) {
				boolean enAzBiriVar=false;
				MFILine yeni=new MFILine();
				yeni.itemString=dBase.get(i).itemString;
				for(int k=0;k<this.itemSet.size();k++) {
					String kon = this.itemSet.get(k).name;
					if(dBase.get(i).itemString.contains(kon)) {
						yeni.values.add(1);
						enAzBiriVar=true;
					}
					else {
						yeni.values.add(0);
					}
				}
				if(enAzBiriVar) {
					this.sayac++;
					yeni.mid=this.sayac;
					this.lines.add(yeni);
				}
			}
		}
	}
	
	public void secondScan() {
		// The previous holder of item i, starting at row 0, gets the mid of the next holder; the
		// last holder keeps 1. Example: item in rows 2 and 4 gives row 0 value 3, row 2 value 5,
		// row 4 value 1.
		for(int i=0;i<this.itemSet.size();i++) {
			int onceki=0;
			for(int j=1;j<this.lines.size();j++) {
				if(this.lines.get(j).values.get(i)==1) {
					this.lines.get(onceki).values.set(i,this.lines.get(j).mid);
					onceki=j;
				}
			}
		}
	}
	
	public void printFreqItems() {
		for(int i=0;i<this.freqItems.size();i++)
			this.freqItems.get(i).printFreqItem();
	}
	
	public void calculateFreqs() {
		this.freqItems.clear();
		for(int i=this.itemSet.size()-1;i>0;i--) {
			FrequentItem curr = new FrequentItem();
			curr.items.add(this.itemSet.get(i));
			curr.itemIds.add(i);
			curr.count=0;
			calculateFreqs(curr,i-1);
		}
	}
	
	/**
	 * Every extension is counted, but only one reaching support is extended further, and index 0
	 * stops the recursion.
	 */
	private void calculateFreqs(FrequentItem curr, int i) {
		boolean test=true;
		if(i==0) test=false;
		for(int j=i;j>=0;j--) {
			FrequentItem c=new FrequentItem(curr);
			c.items.add(this.itemSet.get(j));
			c.itemIds.add(j);
			c.count=0;
			if(this.countFreqs(c)&&test) 
				calculateFreqs(c,j-1);
		}
	}
	
	public boolean countFreqs(FrequentItem curr) {
		int satir=0;
		boolean devam=true;
		while(devam) {
			int enBuyuk=this.lines.get(satir).values.get(curr.itemIds.get(0));
			boolean hepsiVar=true;
			for(int i=0;i<curr.itemIds.size();i++) {
				int c=this.lines.get(satir).values.get(curr.itemIds.get(i));
				if(c>enBuyuk) { //Find the greatest linked line
					enBuyuk=c;
				}
				if(c==0)	//Not all frequents exist in this line
					hepsiVar=false;
				if(c==1) 	//Last line
					devam=false;
			}
			if(hepsiVar) { //Item set exist in the line
				curr.count+=this.lines.get(satir).ste;
			}
			// mid is index plus one, so the largest link minus one is the first later row that can
			// still hold all the items.
			if(devam) satir=enBuyuk-1; //If not last line move to linked line
		}
		curr.count--;	//Line 0 has one less STE value
		if(curr.count>=this.support) {
			this.freqItems.add(new FrequentItem(curr));
			return true;
		}
		return false;
	}
}
