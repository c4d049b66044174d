package CallaLor;

import java.io.File;
import java.util.Iterator;
import java.util.Scanner;

public class CallaLor_2 {
	
	public static void main(String[] args) {
		
		if(args.length!=2) {
			System.err.println("Please give arguments for [FILENAME] [SUPPORT]");
			return;
		}
		
		//Read support from command line argument
		int argSupport=Integer.parseInt(args[1]);
		
		//File name from command line arguments
		String fullFilePath = args[0];
		int ortalama=0;
		System.out.println("MATRIX APRIORI");
		
		//Run once and measure the running time
		for(int ii=0;ii<1;ii++) {
		long start = System.currentTimeMillis();
		File dosya=new File(fullFilePath);
		ItemList itemIdList= new ItemList();
		LineDatabase db= new LineDatabase();
			
			try(Scanner in=new Scanner(dosya)){
				
				//Jump over lines until reaches the BEGIN_DATA
				for(boolean devam=true;in.hasNextLine()&&devam;){
					// Reads tokens, not lines; the rest of the BEGIN_DATA line is then read as an
					// empty line and skipped.
					String temp=in.next();
					if(temp.equals("BEGIN_DATA")) devam=false;
				}
				//Read all lines and items until END_DATA line is reached
				int sayac=1;
				for(boolean devam=true;in.hasNextLine()&&devam;){
					String temp=in.nextLine();
					if(temp.equals("END_DATA")) {devam=false; continue;}
					if(temp.equals("")) continue; //Pass empty lines
					DBLine lineTemp= new DBLine();
					lineTemp.tid=sayac;
					// Items must be separated by exactly one space; an empty token makes parseInt
					// throw and ends the run.
					String r[] = temp.split(" ");
					for(int i=0;i<r.length;i++) {	//Iterate all elements in the line
						int deger=Integer.parseInt(r[i]); //an item id
						Iterator<Item> lit = itemIdList.itemList.iterator();
						boolean varMi=false;
						while(lit.hasNext()) {
							Item tempIt = lit.next();
							// An id repeated within one line is counted and added to the line
							// again.
							if(tempIt.id==deger) {
								//if yes add one to item counter and add item to the current Line
								tempIt.count++;
								lineTemp.items.add(tempIt);
								varMi=true;
							}
						}
						//if not add the item to Itemlist with count 1 and also add item to current Line
						if(!varMi) {
							Item it= new Item();
							it.count=1;
							it.id=deger;
							it.name="<C"+deger+">";
							itemIdList.itemList.add(it);
							lineTemp.items.add(it);
						}
					}
					db.DBase.add(lineTemp);	//Add current Line to Line database
					sayac++;	//Increase line number
				}
			}catch(Exception e){
				System.out.println(e.toString());
				return;
			}
			
			// Runs only after all lines are read, because the sort uses the final item counts.
			db.sortLineItems();	//Sort all line items by descending count for first scan
			db.setNames();	//Create names of the items inside line
			db.setSupport(argSupport);	//Get support as arguments from command line
			// Sorting before filtering puts the most frequent item in column 0 of the matrix.
			itemIdList.sortItems();	//Sort Itemlist by descending count
			itemIdList.createSupportedList(db.getSupport());	//Fill supported items into list
			MFI mfi = new MFI(itemIdList.supportedList);
			System.out.println("Frequent items :"+itemIdList.supportedList.size());
			// Must be set before calculateFreqs, which compares counts against it.
			mfi.support=db.getSupport();
			mfi.firstScan(db.DBase);	//First scan
			mfi.secondScan();	//Second scan
			mfi.calculateFreqs();	//Calculate frequent itemsets with support>=Support
			long end = System.currentTimeMillis();
			ortalama+=(end-start);
			System.out.println("Frequent itemsets: "+mfi.freqItems.size()); //Print frequent itemsets count
		}
		System.out.println("Execution time: "+ortalama/1);	//Print running time
	}
}
