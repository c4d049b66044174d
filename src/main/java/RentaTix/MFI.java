/*
 * Builds and queries a compressed transaction matrix for frequent-itemset mining. Row 0 is a
 * header, each later row is one distinct transaction with its repeat count ste, and each column is
 * one item of itemSet. firstScan records 0/1 presence, and secondScan turns each column into a
 * chain in which a row stores the mid of the next row that holds the item. update and
 * deletionUpdate adjust the rows for added or removed transactions and reorder the columns to a
 * new supported list, after which calculateFreqs walks the chains through countFreqs.
 */
package RentaTix;

import java.util.ArrayList;

class MFI {
    public ArrayList<Item> itemSet;
    public ArrayList<MFILine> lines;
    public ArrayList<FrequentItem> freqItems;

    public int support;
    /**
     * The current row count, which is also the row index the next added row takes; that row's mid
     * is sayac + 1.
     */
    private int sayac;

    MFI(ArrayList<Item> supportedList) {
        itemSet = new ArrayList<>(supportedList);
        lines = new ArrayList<>();
        freqItems = new ArrayList<>();

        MFILine ilk = new MFILine();

        // Header row with mid 1 and one 0 per column; secondScan later makes each entry point at
        // its column's first holder.
        ilk.mid = 1;

        for(int i=0;i<itemSet.size();i++) {
            ilk.values.add(0);
        }


        lines.add(ilk);

        sayac = 1;

    }

    public void printMFI() {
        System.out.print("   ");

        for(int i=0;i<itemSet.size();i++) {
            System.out.print(itemSet.get(i).name + " ");
        }

        System.out.println(" STE");


        for(int i=0;i<lines.size();i++) {
            lines.get(i).printLine();
        }
    }


    public void firstScan(ArrayList<DBLine> dBase){



        for(int i=0;i<dBase.size();i++) {

            boolean yok = true;




            // Starts at 1 to skip the header. A transaction already present only raises that row's
            // ste.
            for(int j=1;j<lines.size();j++) {
                if( dBase.get(i).itemString.equals(lines.get(j).itemString) ) {
                    lines.get(j).ste++;
                    yok = false;
                    break;
                }

            }

            if(yok) {

                boolean enAzBiriVar = false;


                MFILine yeni = new MFILine();

                yeni.itemString = dBase.get(i).itemString;
                yeni.nameSortedString = dBase.get(i).nameSortedString;

                for(int k=0;k<itemSet.size();k++) {

                    String kon = itemSet.get(k).name;

                    // A substring test on bracketed names: "<C1>" is found in "<<C1>>" but not in
                    // "<<C12>>". mfiLastLine stores the row index this row will take.
                    if( dBase.get(i).itemString.contains(kon) ) {
                        yeni.values.add(1);
                        itemSet.get(k).mfiLastLine = sayac;
                        enAzBiriVar = true;
                    } else {
                        yeni.values.add(0);
                    }

                }

                // prevent adding empty lines
                if(enAzBiriVar) {

                    sayac++;

                    yeni.mid = sayac;
                    lines.add(yeni);

                }


            }

        }

    }


    /**
     * For each column, walks the rows in order and overwrites the previous holder's entry,
     * starting with the header, with the mid of the next holder; the last holder keeps 1 as the
     * chain end. Example: 1s at rows 2 and 4 give the header 3, row 2 the value 5, and row 4 stays
     * 1.
     */
    public void secondScan() {

        for(int i=0;i<itemSet.size();i++) {

            int onceki = 0;
            for(int j=1;j<lines.size();j++) {
                if(lines.get(j).values.get(i) == 1) {
                    lines.get(onceki).values.set(i,lines.get(j).mid );
                    onceki = j;
                }
            }


        }

    }


    public void printFreqItems() {


        for(int i=0;i<freqItems.size();i++) {



            freqItems.get(i).printFreqItem();

        }


    }

    /**
     * Finds the last column whose count meets support; with columns in descending count, that
     * bounds the seeds. Each seed is extended only with lower columns, so each itemset is built
     * once.
     */
    public void calculateFreqs() {
        freqItems.clear();



        int basla = 0;
        for(int i=0;i<itemSet.size();i++) {
            if (itemSet.get(i).count >= support) {
                basla = i;
            }

        }
        for(int i=basla;i>0;i--) {
            FrequentItem curr = new FrequentItem();

            curr.items.add(itemSet.get(i));
            curr.itemIds.add(i);
            curr.count = 0;
            calculateFreqs(curr,i-1);
        }
    }



    /**
     * Adds each lower column j to a copy of curr and recurses only when the extended set is
     * frequent, since no superset of an infrequent set can be frequent. As a result, freqItems
     * only gets sets of two or more items.
     */
    private void calculateFreqs(FrequentItem curr, int i) {

        boolean test = true;

        if(i==0) {
            test = false;
        }

        for(int j=i;j>=0;j--) {

            FrequentItem c = new FrequentItem(curr);
            c.items.add(itemSet.get(j));
            c.itemIds.add(j);
            c.count = 0;
            if( countFreqs(c) && test) {

                calculateFreqs(c,j-1);
            }


        }
    }

    /**
     * Follows the chains from the header. At each row, ste is added if every column of the set is
     * nonzero. The walk then jumps to the largest pointer, at index mid - 1, because no earlier
     * row can hold all the items: pointers 3 and 5 jump to index 4. A 1 in any column ends that
     * chain and the walk.
     */
    public boolean countFreqs(FrequentItem curr) {

        // start from the header line
        int satir = 0;
        boolean devam = true;
        while(devam) {

            int enBuyuk = lines.get(satir).values.get(curr.itemIds.get(0));
            boolean hepsiVar = true;

            for(int i=0;i<curr.itemIds.size();i++) {

                int c = lines.get(satir).values.get(curr.itemIds.get(i));

                if(c>enBuyuk) {
                    enBuyuk = c;
                }

                if(c == 0) {
                    hepsiVar = false;
                }

                if(c == 1) {
                    devam = false;
                }

            }

            if(hepsiVar) {
                curr.count+=lines.get(satir).ste;
            }


            if(devam)
                satir = enBuyuk-1;
        }


        // dont count the header line
        curr.count--;

        if(curr.count >= support) {
            freqItems.add(new FrequentItem(curr));
            return true;
        }

        return false;

    }

    void update(ArrayList<DBLine> dBase, ArrayList<Item> supportedList) {

        // expand itemSet vector by number of new elements
        int yeniCount = 0;
        for(int j=0;j<supportedList.size();j++) {

            boolean yeniSup = true;

            for(int i=0;i<itemSet.size();i++) {

                if( supportedList.get(j).name.equals(itemSet.get(i).name)) {
                    yeniSup = false;
                }

            }

            if(yeniSup) {
                itemSet.add(supportedList.get(j));
                yeniCount++;
            }

        }

        // Existing rows that hold a newly supported item join the end of its chain; the others
        // get 0. The header's itemString is empty, so it only gets 0.
        for(int j=0;j<lines.size();j++) {
            for(int i=itemSet.size()-yeniCount;i<itemSet.size();i++) {
                if( lines.get(j).itemString.contains(itemSet.get(i).name) ) {
                    lines.get(j).values.add(1);
                    lines.get(itemSet.get(i).mfiLastLine).values.set(i,lines.get(j).mid);
                    itemSet.get(i).mfiLastLine = j;
                } else {
                    lines.get(j).values.add(0);
                }
            }
        }


        // find new lines in dBase
        for(int i=0;i<dBase.size();i++) {

            boolean yok = true;

            for(int j=1;j<lines.size();j++) {


                // Matched by nameSortedString, whereas firstScan matched by itemString.
                if( dBase.get(i).nameSortedString.compareTo(lines.get(j).nameSortedString) == 0  ) {
                    lines.get(j).ste++;
                    yok = false;
                    break;
                }

            }



            if(yok) {


                MFILine yeni = new MFILine();

                yeni.itemString = dBase.get(i).itemString;
                yeni.nameSortedString = dBase.get(i).nameSortedString;

                for(int k=0;k<itemSet.size();k++) {

                    String kon = itemSet.get(k).name;

                    if( dBase.get(i).itemString.contains(kon) ) {
                        yeni.values.add(1);

                        // Points the item's last holder at this row's mid, sayac + 1, and makes
                        // this row's index, sayac, the new last holder. While mfiLastLine is still
                        // 0, the header gets the link.
                        lines.get(itemSet.get(k).mfiLastLine).values.set(k,sayac+1);
                        itemSet.get(k).mfiLastLine  = sayac;
                    } else {
                        yeni.values.add(0);
                    }

                }

                sayac++;
                yeni.mid = sayac;
                lines.add(yeni);

            }

        }

        // mapping[i] is the old column of supportedList item i, matched by name, and columns
        // absent from supportedList are dropped. Example: old order A B C and new order C A give
        // mapping 2, 0.
        ArrayList<Integer> mapping = new ArrayList<>();

        for (int i=0;i<supportedList.size();i++){
            for (int j=0;j<itemSet.size();j++){
                if (supportedList.get(i).name.compareTo(itemSet.get(j).name)==0){
                    mapping.add(j);
                }
            }
        }

        // apply mapping to destination vector
        for(int i=0;i<lines.size();i++) {

            // make temp copy of values
            ArrayList<Integer> temp = new ArrayList<>(lines.get(i).values);
            lines.get(i).values.clear();

            for(int j=0;j<mapping.size();j++) {
                lines.get(i).values.add(temp.get(mapping.get(j)));
            }

        }

        // The columns now follow supportedList, so itemSet is replaced to keep the indexes
        // aligned.
        itemSet.clear();
        itemSet.addAll(supportedList);
    }

    /**
     * Lowers the ste of each matching row without changing the chains, so a row with ste 0 stays
     * linked but adds nothing in countFreqs. The first unmatched line stops the remaining
     * deletions, and the columns are then remapped as in update.
     */
    void deletionUpdate(ArrayList<DBLine> dBase2, ArrayList<Item> supportedList) {

        for(int k=0;k<dBase2.size();k++) {
            boolean yok = true;

            for(int j=1;j<lines.size();j++) {

                if( dBase2.get(k).nameSortedString.compareTo(lines.get(j).nameSortedString) == 0 ) {
                    lines.get(j).ste--;
                    yok = false;
                    break;
                }
            }

            if (yok) {
                System.err.println("The line to be deleted does not exist in the database.");
                break;
            }

        }

        ArrayList<Integer> mapping = new ArrayList<>();

        for (int i=0;i<supportedList.size();i++){
            for (int j=0;j<itemSet.size();j++){

                if (supportedList.get(i).name.compareTo(itemSet.get(j).name) == 0){
                    mapping.add(j);
                }
            }
        }

        // apply mapping to destination vector
        for(int i=0;i<lines.size();i++) {

            // make temp copy of values
            ArrayList<Integer> temp = new ArrayList<>(lines.get(i).values);
            lines.get(i).values.clear();

            for(int j=0;j<mapping.size();j++) {
                lines.get(i).values.add(temp.get(mapping.get(j)));
            }

        }

        itemSet.clear();
        itemSet.addAll(supportedList);

    }
}
