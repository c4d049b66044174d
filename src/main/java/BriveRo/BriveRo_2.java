/*
 * Runs the dynamic matrix Apriori once: it builds the item matrix from the initial dataset, folds
 * in a second dataset, and then reports the item count, the number of frequent itemsets and the
 * update time. Both parses fill one ItemList, so counts from the additions land on the same Item
 * objects that the matrix columns already refer to.
 */
package BriveRo;

public class BriveRo_2 {

	public static void main(String[] args) {
		if(args.length != 4){
			System.err.println("Please give arguments for [INITIAL DATASET PATH] [SUPPORT] "+ 
					"[ADDITION DATASET PATH] [SUPPORT AFTER ADDITIONS]");
			return;
		}
		String initialDataPath = args[0];
		int initialMinSupport = Integer.parseInt(args[1]);
		String additions = args[2];
		int additionMinSupport = Integer.parseInt(args[3]);
		int ortalama = 0;
		System.out.println("DYNAMIC MATRIX APRIORI");
		for(int ii =0; ii < 1; ii++){
			ItemList itemIdList = new ItemList();			// This holds the item ids along with their
															// counts and dataset lines where they are 
															// used with MFI algorithm
			LineDatabase db = new LineDatabase();			// The whole dataset we have in the beginning
			DataFileParser df = new DataFileParser();		// Parsing the data file
			
			if(!df.Parse(initialDataPath, itemIdList, db))
				return;
			db.setNames();
			
			db.sortLineItemsByName();
			db.calculateSupport();
			itemIdList.sortItems();
			// getSupport returns 1 after calculateSupport, so every item seen at least once gets a
			// matrix column; the user's support only filters itemsets.
			itemIdList.createSupportedList(db.getSupport());
			MFI mfi = new MFI(itemIdList.supportedList);
			mfi.support = initialMinSupport;
			mfi.firstScan(db.DBase);
			
			mfi.secondScan();
			
			// The timing covers parsing the additions, the matrix update and itemset counting, but
			// not the initial build.
			long start = System.currentTimeMillis();
			LineDatabase yenidb = new LineDatabase();
			if(!df.Parse(additions,itemIdList,yenidb))
				return;
			
			yenidb.setNames();
			yenidb.sortLineItemsByName();
			
			itemIdList.sortItems();
			
			itemIdList.createSupportedList(db.getSupport());
			
			mfi.support = additionMinSupport;
			mfi.update(yenidb.DBase, itemIdList.supportedList);
			mfi.calculateFreqs();
			System.out.println("Items: " + itemIdList.itemList.size());
			long end = System.currentTimeMillis();
			ortalama += end-start;
			System.out.println("Frequent itemsets: " + mfi.freqItems.size());
		}
		// The loop runs exactly once, so this is the single measured time.
		System.out.println("Update time: " + ortalama/1);
	}

}
