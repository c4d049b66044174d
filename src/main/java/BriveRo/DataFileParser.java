package BriveRo;

import java.io.File;
import java.util.Iterator;
import java.util.Scanner;

class DataFileParser {
	private File dosya;
	public DataFileParser(){

	}
	public boolean Parse(String fname, ItemList itemIdList, LineDatabase db){
		return Parse(fname,itemIdList,db,false);
	}
	/**
	 * In delete mode counts go down and every line gets tid 1. Returns false if the file can't be
	 * read or parsed.
	 */
	public boolean Parse(String fname, ItemList itemIdList, LineDatabase db, boolean toDelete){
		dosya = new File(fname);
		try(Scanner in = new Scanner(dosya)){
			boolean devam = true;
			// Skip everything up to the BEGIN_DATA marker
			while(in.hasNextLine() && devam){
				String temp = in.next(); 
				if(temp.equals("BEGIN_DATA"))
					devam = false;
			}
			devam = true;
			int sayac = 1;
			while(in.hasNextLine() && devam){
				String temp = in.nextLine();
				if(temp.equals("END_DATA")){
					devam = false;
					continue;
				}
				if(temp.equals(""))
					continue;
				DBLine lineTemp = new DBLine();
				lineTemp.tid = sayac;
				// Any exception, such as a non-number token, ends parsing and Parse returns false.
				String[] r = temp.split(" ");
				for(int i = 0; i<r.length; i++){
					int deger = Integer.parseInt(r[i]);
					boolean varMi = false;
					Iterator<Item> lit = itemIdList.itemList.iterator();
					while(lit.hasNext()){
						Item tempIt = lit.next();
						if(tempIt.id == deger){
							varMi = true;
							if(toDelete)
								tempIt.count--;
							else
								tempIt.count++;
							lineTemp.items.add(tempIt);
						}
					}
					if(!varMi){
						Item it = new Item();
						it.count = toDelete ? -1 : 1;
						it.id = deger;
						it.name = "<C"+deger+">";
						itemIdList.itemList.add(it);
						lineTemp.items.add(it);
					}
				}
				db.DBase.add(lineTemp);
				if(!toDelete)
					sayac++;
			}
		}catch(Exception e){
			System.out.println(e.toString());
			return false;
		}
		return true;
	}
}
