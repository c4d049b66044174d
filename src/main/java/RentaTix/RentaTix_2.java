/*
 * Command-line driver that mines an initial file, applies an addition file and a deletion file to
 * the same MFI, and times the updates. One ItemList is shared by all three parses, so its Item
 * objects, which MFI.itemSet also holds, carry counts that reflect every file read. The three
 * support arguments act only through mfi.support in countFreqs. The supported list uses
 * db.getSupport(), which is 1 after calculateSupport.
 */
package RentaTix;

public class RentaTix_2 {

	public static void main(String[] args) {

		if(args.length != 6) {
			System.err.println("Please give arguments for [INITIAL DATASET PATH] [SUPPORT] [ADDITION DATASET PATH] [SUPPORT AFTER ADDITIONS] [DELETION DATASET PATH] [SUPPORT AFTER DELETIONS]");
			return;
		}
		String initialDataPath = args[0];
		int initialMinSupport = Integer.parseInt(args[1]);
		String additions = args[2];
		int additionMinSupport = Integer.parseInt(args[3]);
		String deletions = args[4];
		int deletionMinSupport = Integer.parseInt(args[5]);

		// Total update time over the iterations
		int ortalama = 0;
		System.out.println("DYNAMIC MATRIX APRIORI");
		for (int ii=0;ii<1;ii++) {

			ItemList itemIdList = new ItemList();
			
			LineDatabase db = new LineDatabase();
			DataFileParser df = new DataFileParser();
			if(!df.Parse(initialDataPath, itemIdList, db))
				return;

			db.setNames();
			
			// sort db items based on names
			db.sortLineItemsByName();
			db.calculateSupport();

			// sort items based on support count
			itemIdList.sortItems();

			// filtering items with support < min_sup
			itemIdList.createSupportedList(db.getSupport());

			MFI mfi = new MFI(itemIdList.supportedList);

			mfi.support = initialMinSupport;

			mfi.firstScan(db.DBase);
			mfi.secondScan();

			// Timing starts after the initial matrix is built, so it covers parsing both update
			// files, both updates and the final calculateFreqs.
			long start = System.currentTimeMillis();

			LineDatabase yenidb = new LineDatabase();
			if(!df.Parse(additions, itemIdList, yenidb))
				return;
			yenidb.setNames();
			yenidb.sortLineItemsByName();

			itemIdList.sortItems();
			itemIdList.createSupportedList(db.getSupport());

			mfi.support = additionMinSupport;
			mfi.update(yenidb.DBase,itemIdList.supportedList);
			
			System.out.println("Items: " + itemIdList.itemList.size());

			LineDatabase silinecekler = new LineDatabase();
			// Deletion parsing lowers the shared counts, so items that fall to 0 leave the
			// supported list and deletionUpdate drops their columns.
			if(!df.Parse(deletions, itemIdList, silinecekler,true))
				return;
			silinecekler.setNames();
			silinecekler.sortLineItemsByName();

			itemIdList.sortItems();

			itemIdList.createSupportedList(db.getSupport());
			mfi.support = deletionMinSupport;
			mfi.deletionUpdate(silinecekler.DBase,itemIdList.supportedList);
			mfi.calculateFreqs();

			long end = System.currentTimeMillis();

			// Time passed for updating
			ortalama += (end-start);

			System.out.println("Frequent itemsets (after deletion): " + mfi.freqItems.size());
		}
		System.out.println("Update time: " + (ortalama/1));

	}

}
