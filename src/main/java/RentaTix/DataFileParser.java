/*
 * Reads a data file into a LineDatabase and keeps a running count for each item in a shared
 * ItemList. Tokens are skipped up to BEGIN_DATA. Each nonblank line up to END_DATA then becomes
 * one DBLine whose items are the ItemList's own Item objects, created the first time an id is
 * seen. With toDelete set, the same lines lower the counts instead of raising them.
 */
package RentaTix;

import java.io.File;
import java.util.Iterator;
import java.util.Scanner;

class DataFileParser {
    private File dosya;

    public DataFileParser() {

    }

    public boolean Parse(String fname, ItemList itemIdList, LineDatabase db){
        return Parse(fname, itemIdList, db,false);
    }

    public boolean Parse(String fname, ItemList itemIdList, LineDatabase db, boolean toDelete){

        dosya = new File(fname);

        try (Scanner in = new Scanner(dosya)) {
            boolean devam = true;
            while( in.hasNextLine() && devam){
                // Reads whitespace-separated tokens, so BEGIN_DATA is found even in the middle of
                // a line. The rest of that line, usually empty, is what the first nextLine below
                // returns, and the blank-line check skips it.
                String temp = in.next();

                if ( temp.equals("BEGIN_DATA")  ){
                    devam = false;
                }

            }



            devam = true;

            int sayac = 1;




            while( in.hasNextLine() && devam){

                String temp = in.nextLine();
                if ( temp.equals("END_DATA")  ){
                    devam = false;
                }
                else if(temp.equals(""))
                    continue;
                else {
                    DBLine lineTemp = new DBLine();
                    // Transaction ids restart at 1 on each call and advance only when adding, so
                    // every deletion line gets tid 1.
                    lineTemp.tid = sayac;

                    // Splits on single spaces. Two spaces in a row yield an empty token, parseInt
                    // throws, and parsing ends in the catch below, which returns false.
                    String[] r = temp.split(" ");

                    for(int i=0;i<r.length;i++) {


                        int deger = Integer.parseInt(r[i]);

                        // check if item exists in list

                        boolean varMi = false;

                        Iterator<Item> lit = itemIdList.itemList.iterator();
                        while(lit.hasNext()) {
                            Item tempIt = lit.next();

                            if(tempIt.id == deger) {
                                varMi = true;

                                if(toDelete) {
                                    tempIt.count--;
                                } else {
                                    tempIt.count++;
                                }

                                lineTemp.items.add(tempIt);
                            }

                        }

                        // An unknown id gets a new Item named "<C" + id + ">" with count 1, or -1
                        // when deleting; for example, id 7 becomes "<C7>".
                        if(!varMi) {
                            Item it = new Item();
                            it.count = toDelete ? -1 : 1;
                            it.id = deger;
                            it.name = "<C" + deger + ">";
                            itemIdList.itemList.add(it);
                            lineTemp.items.add(it);
                        }

                    }
                    db.DBase.add(lineTemp);

                    if(!toDelete)
                        sayac++;

                }


            }

        } catch (Exception e) {
            // Any failure, such as a missing file or a non-numeric token, is printed and reported
            // as false. Lines already added to db stay there.
            System.out.println(e.toString());
            return false;
        }
        return true;



    }
}
