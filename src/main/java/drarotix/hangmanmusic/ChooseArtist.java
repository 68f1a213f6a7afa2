/*
 * Shows a list of artist names, held as char arrays in the artist table, sorted by first and then
 * second letter, and starts PlayActivity0 for the one the user picks. onCreate binds fixed view
 * slots. listArtist then fills those slots in sorted order and records each slot's table row in
 * link. setSongs and setNewTxt read link to show each row's song count and a New mark. A click
 * looks its slot up through link and hands the row to play, which greys the slot and sends the row
 * as the "artistkey" extra; the mix button sends 0 instead.
 */
package drarotix.hangmanmusic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * The screen works with two numbers. A slot is a position on screen, 1 to 58, matching the number
 * in the layout ids. A row is an index into artist. link converts slot to row, and only rows reach
 * the next activity.
 */
public class ChooseArtist extends Activity {

    Button btn;
    /**
     * Indexed by slot. Slots 1 to 53 only; 54 to 58 live in artName instead. Index 0 and 59 to 69
     * are never bound and stay null.
     */
    TextView [] artistName = new TextView[70];
    /**
     * Indexed by slot. Bound for every slot 1 to 58, including the Button slots, so setSongs and
     * play can use it without the buttonSlot split.
     */
    TextView [] songs = new TextView[70];
    TextView [] newTxt = new TextView[70];
    /**
     * Only indices 54 to 58 are bound; every other entry stays null, so an index outside that
     * range must not be used here.
     */
    Button [] artName = new Button[100];
    /**
     * Set when a Button slot (54 to 58) is clicked, so play() greys the label in artName instead
     * of artistName; play() clears it again.
     */
    boolean buttonSlot;
    /**
     * link[slot] is the artist row shown in that slot, written by listArtist. Slots it never
     * reaches keep 0, the row that is never listed.
     */
    int [] link = new int[70];
    /**
     * Slot of the latest click, set by artistClick and read by play.
     */
    int slot;
    /**
     * Row sent to PlayActivity0 as the artistkey extra, taken from link[slot].
     */
    int artistNr;
    /**
     * Row count of artist, row 0 included. Loops treat rows 1 to allArtists - 1 as the listed
     * ones, and setSongs also uses it as the slot bound, so rows and slots must stay equal in
     * number.
     */
    private int allArtists;
    //New artists
    private int [] newArtists = {
            55, 56, 57, 58
    };
    //Artist list
    public char [][] artist = {
        {'A','b'},
        {'D','r','a','k','e'},
        {'K','e','n','d','r','i','c','k',' ','L','a','m','a','r'},
        {'T','h','e',' ','W','e','e','k','n','d'},
        {'M','e','t','a','l','l','i','c','a'},
        {'A','d','e','l','e'},
        {'A','v','i','c','i','i'},
        {'J',' ','C','o','l','e'},
        {'A','l','a','n',' ','W','a','l','k','e','r'},
        {'M','a','r','o','o','n',' ','5'},
        {'W','i','z',' ','K','h','a','l','i','f','a'},
        {'C','h','a','r','l','i','e',' ','P','u','t','h'},
        {'O','n','e','R','e','p','u','b','l','i','c'},
        {'S','h','a','w','n',' ','M','e','n','d','e','s'},
        {'E','m','i','n','e','m'},
        {'R','i','h','a','n','n','a'},
        {'E','d',' ','S','h','e','e','r','a','n'},
        {'L','u','i','s',' ','F','o','n','s','i'},
        {'D','a','d','d','y',' ','Y','a','n','k','e'},
        {'T','h','e',' ','C','h','a','i','n','s','m','o','k','e','r','s'},
        {'M','a','r','k',' ','R','o','n','s','o','n'},
        {'B','r','u','n','o',' ','M','a','r','s'},
        {'P','a','s','s','e','n','g','e','r'},
        {'C','a','m','i','l','a',' ','C','a','b','e','l','l','o'},
        {'S','i','a'},
        {'S','e','a','n',' ','P','a','u','l'},
        {'B','o','n',' ','J','o','v','i'},
        {'N','i','c','k','y',' ','J','a','m'},
        {'E','r','a',' ','I','s','t','r','e','f','i'},
        {'D','u','a',' ','L','i','p','a'},
        {'A','k','a','l','a'},
        {'C','a','r','d','i',' ','B'},
        {'M','i','c','h','a','e','l',' ','J','a','c','k','s','o','n'},
        {'Z','a','y','n'},
        {'B','a','d',' ','W','o','l','v','e','s'},
        {'I','c','e',' ','C','u','b','e'},
        {'B','o','b',' ','M','a','r','l','e','y'},
        {'J',' ','B','a','l','v','i','n'},
        {'W','i','l','l','y',' ','W','i','l','l','i','a','m'},
        {'J','o','h','n',' ','L','e','g','e','n','d'},
        {'E','n','r','i','q','u','e',' ','I','g','l','e','s','i','a','s'},
        {'D','e','s','c','e','m','e','r',' ','B','u','e','n','o'},
        {'G','o','t','y','e'},
        {'K','i','m','b','r','a'},
        {'M','a','j','o','r',' ','L','a','z','e','r'},
        {'D','j',' ','S','n','a','k','e'},
        {'T','a','y','l','o','r',' ','S','w','i','f','t'},
        {'C','o','l','d','p','l','a','y'},
        {'K','a','t','y',' ','P','e','r','r','y'},
        {'J','u','i','c','y',' ','J'},
        {'C','h','r','i','s','t','i','n','a',' ','P','e','r','r','i'},
        {'J','e','s','s','i','e',' ','J'},
        {'A','r','i','a','n','a',' ','G','r','a','n','d','e'},
        {'N','i','c','k','i',' ','M','i','n','a','j'},
        {'P','s','y'},
        {'P','e','d','r','o',' ','C','a','p','o'},
        {'F','a','r','r','u','k','o'},
        {'M','i','c','h','e','l',' ','T','e','l','o'},
        {'M','a','s','k','e','d',' ','W','o','l','f'},
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call in setTxtLinks, or every lookup returns null.
        setContentView(R.layout.choose_artist);

        // A single Intent is reused for every launch. Each putExtra replaces the earlier
        // artistkey, so no stale value survives between clicks.
        intent = new Intent(this, PlayActivity0.class);

        // With 59 rows, rows 1 to 58 are listed into slots 1 to 58; row 0 is skipped by every loop
        // in this class.
        allArtists = artist.length;

        // Order matters. listArtist writes into the views bound here, and setSongs and setNewTxt
        // read the link table that listArtist fills.
        setTxtLinks();
        listArtist();
        setSongs();
        setNewTxt();

    }

    /**
     * Binds slot n to the layout ids artistN, songsN and newN. Slots 1 to 53 are TextViews and 54
     * to 58 are Buttons. This split must match the pos <= 53 test in listArtist and the buttonSlot
     * cases in artistClick. Adding an artist needs a new slot here, in the layout and in
     * artistClick.
     */
    public void setTxtLinks(){
        artistName[1] = (TextView) findViewById(R.id.artist1);
        songs[1] = (TextView) findViewById(R.id.songs1);
        newTxt[1] = (TextView) findViewById(R.id.new1);
        artistName[2] = (TextView) findViewById(R.id.artist2);
        songs[2] = (TextView) findViewById(R.id.songs2);
        newTxt[2] = (TextView) findViewById(R.id.new2);
        artistName[3] = (TextView) findViewById(R.id.artist3);
        songs[3] = (TextView) findViewById(R.id.songs3);
        newTxt[3] = (TextView) findViewById(R.id.new3);
        artistName[4] = (TextView) findViewById(R.id.artist4);
        songs[4] = (TextView) findViewById(R.id.songs4);
        newTxt[4] = (TextView) findViewById(R.id.new4);
        artistName[5] = (TextView) findViewById(R.id.artist5);
        songs[5] = (TextView) findViewById(R.id.songs5);
        newTxt[5] = (TextView) findViewById(R.id.new5);
        artistName[6] = (TextView) findViewById(R.id.artist6);
        songs[6] = (TextView) findViewById(R.id.songs6);
        newTxt[6] = (TextView) findViewById(R.id.new6);
        artistName[7] = (TextView) findViewById(R.id.artist7);
        songs[7] = (TextView) findViewById(R.id.songs7);
        newTxt[7] = (TextView) findViewById(R.id.new7);
        artistName[8] = (TextView) findViewById(R.id.artist8);
        songs[8] = (TextView) findViewById(R.id.songs8);
        newTxt[8] = (TextView) findViewById(R.id.new8);
        artistName[9] = (TextView) findViewById(R.id.artist9);
        songs[9] = (TextView) findViewById(R.id.songs9);
        newTxt[9] = (TextView) findViewById(R.id.new9);
        artistName[10] = (TextView) findViewById(R.id.artist10);
        songs[10] = (TextView) findViewById(R.id.songs10);
        newTxt[10] = (TextView) findViewById(R.id.new10);
        artistName[11] = (TextView) findViewById(R.id.artist11);
        songs[11] = (TextView) findViewById(R.id.songs11);
        newTxt[11] = (TextView) findViewById(R.id.new11);
        artistName[12] = (TextView) findViewById(R.id.artist12);
        songs[12] = (TextView) findViewById(R.id.songs12);
        newTxt[12] = (TextView) findViewById(R.id.new12);
        artistName[13] = (TextView) findViewById(R.id.artist13);
        songs[13] = (TextView) findViewById(R.id.songs13);
        newTxt[13] = (TextView) findViewById(R.id.new13);
        artistName[14] = (TextView) findViewById(R.id.artist14);
        songs[14] = (TextView) findViewById(R.id.songs14);
        newTxt[14] = (TextView) findViewById(R.id.new14);
        artistName[15] = (TextView) findViewById(R.id.artist15);
        songs[15] = (TextView) findViewById(R.id.songs15);
        newTxt[15] = (TextView) findViewById(R.id.new15);
        artistName[16] = (TextView) findViewById(R.id.artist16);
        songs[16] = (TextView) findViewById(R.id.songs16);
        newTxt[16] = (TextView) findViewById(R.id.new16);
        artistName[17] = (TextView) findViewById(R.id.artist17);
        songs[17] = (TextView) findViewById(R.id.songs17);
        newTxt[17] = (TextView) findViewById(R.id.new17);
        artistName[18] = (TextView) findViewById(R.id.artist18);
        songs[18] = (TextView) findViewById(R.id.songs18);
        newTxt[18] = (TextView) findViewById(R.id.new18);
        artistName[19] = (TextView) findViewById(R.id.artist19);
        songs[19] = (TextView) findViewById(R.id.songs19);
        newTxt[19] = (TextView) findViewById(R.id.new19);
        artistName[20] = (TextView) findViewById(R.id.artist20);
        songs[20] = (TextView) findViewById(R.id.songs20);
        newTxt[20] = (TextView) findViewById(R.id.new20);
        artistName[21] = (TextView) findViewById(R.id.artist21);
        songs[21] = (TextView) findViewById(R.id.songs21);
        newTxt[21] = (TextView) findViewById(R.id.new21);
        artistName[22] = (TextView) findViewById(R.id.artist22);
        songs[22] = (TextView) findViewById(R.id.songs22);
        newTxt[22] = (TextView) findViewById(R.id.new22);
        artistName[23] = (TextView) findViewById(R.id.artist23);
        songs[23] = (TextView) findViewById(R.id.songs23);
        newTxt[23] = (TextView) findViewById(R.id.new23);
        artistName[24] = (TextView) findViewById(R.id.artist24);
        songs[24] = (TextView) findViewById(R.id.songs24);
        newTxt[24] = (TextView) findViewById(R.id.new24);
        artistName[25] = (TextView) findViewById(R.id.artist25);
        songs[25] = (TextView) findViewById(R.id.songs25);
        newTxt[25] = (TextView) findViewById(R.id.new25);
        artistName[26] = (TextView) findViewById(R.id.artist26);
        songs[26] = (TextView) findViewById(R.id.songs26);
        newTxt[26] = (TextView) findViewById(R.id.new26);
        artistName[27] = (TextView) findViewById(R.id.artist27);
        songs[27] = (TextView) findViewById(R.id.songs27);
        newTxt[27] = (TextView) findViewById(R.id.new27);
        artistName[28] = (TextView) findViewById(R.id.artist28);
        songs[28] = (TextView) findViewById(R.id.songs28);
        newTxt[28] = (TextView) findViewById(R.id.new28);
        artistName[29] = (TextView) findViewById(R.id.artist29);
        songs[29] = (TextView) findViewById(R.id.songs29);
        newTxt[29] = (TextView) findViewById(R.id.new29);
        artistName[30] = (TextView) findViewById(R.id.artist30);
        songs[30] = (TextView) findViewById(R.id.songs30);
        newTxt[30] = (TextView) findViewById(R.id.new30);
        artistName[31] = (TextView) findViewById(R.id.artist31);
        songs[31] = (TextView) findViewById(R.id.songs31);
        newTxt[31] = (TextView) findViewById(R.id.new31);
        artistName[32] = (TextView) findViewById(R.id.artist32);
        songs[32] = (TextView) findViewById(R.id.songs32);
        newTxt[32] = (TextView) findViewById(R.id.new32);
        artistName[33] = (TextView) findViewById(R.id.artist33);
        songs[33] = (TextView) findViewById(R.id.songs33);
        newTxt[33] = (TextView) findViewById(R.id.new33);
        artistName[34] = (TextView) findViewById(R.id.artist34);
        songs[34] = (TextView) findViewById(R.id.songs34);
        newTxt[34] = (TextView) findViewById(R.id.new34);
        artistName[35] = (TextView) findViewById(R.id.artist35);
        songs[35] = (TextView) findViewById(R.id.songs35);
        newTxt[35] = (TextView) findViewById(R.id.new35);
        artistName[36] = (TextView) findViewById(R.id.artist36);
        songs[36] = (TextView) findViewById(R.id.songs36);
        newTxt[36] = (TextView) findViewById(R.id.new36);
        artistName[37] = (TextView) findViewById(R.id.artist37);
        songs[37] = (TextView) findViewById(R.id.songs37);
        newTxt[37] = (TextView) findViewById(R.id.new37);
        artistName[38] = (TextView) findViewById(R.id.artist38);
        songs[38] = (TextView) findViewById(R.id.songs38);
        newTxt[38] = (TextView) findViewById(R.id.new38);
        artistName[39] = (TextView) findViewById(R.id.artist39);
        songs[39] = (TextView) findViewById(R.id.songs39);
        newTxt[39] = (TextView) findViewById(R.id.new39);
        artistName[40] = (TextView) findViewById(R.id.artist40);
        songs[40] = (TextView) findViewById(R.id.songs40);
        newTxt[40] = (TextView) findViewById(R.id.new40);
        artistName[41] = (TextView) findViewById(R.id.artist41);
        songs[41] = (TextView) findViewById(R.id.songs41);
        newTxt[41] = (TextView) findViewById(R.id.new41);
        artistName[42] = (TextView) findViewById(R.id.artist42);
        songs[42] = (TextView) findViewById(R.id.songs42);
        newTxt[42] = (TextView) findViewById(R.id.new42);
        artistName[43] = (TextView) findViewById(R.id.artist43);
        songs[43] = (TextView) findViewById(R.id.songs43);
        newTxt[43] = (TextView) findViewById(R.id.new43);
        artistName[44] = (TextView) findViewById(R.id.artist44);
        songs[44] = (TextView) findViewById(R.id.songs44);
        newTxt[44] = (TextView) findViewById(R.id.new44);
        artistName[45] = (TextView) findViewById(R.id.artist45);
        songs[45] = (TextView) findViewById(R.id.songs45);
        newTxt[45] = (TextView) findViewById(R.id.new45);
        artistName[46] = (TextView) findViewById(R.id.artist46);
        songs[46] = (TextView) findViewById(R.id.songs46);
        newTxt[46] = (TextView) findViewById(R.id.new46);
        artistName[47] = (TextView) findViewById(R.id.artist47);
        songs[47] = (TextView) findViewById(R.id.songs47);
        newTxt[47] = (TextView) findViewById(R.id.new47);
        artistName[48] = (TextView) findViewById(R.id.artist48);
        songs[48] = (TextView) findViewById(R.id.songs48);
        newTxt[48] = (TextView) findViewById(R.id.new48);
        artistName[49] = (TextView) findViewById(R.id.artist49);
        songs[49] = (TextView) findViewById(R.id.songs49);
        newTxt[49] = (TextView) findViewById(R.id.new49);
        artistName[50] = (TextView) findViewById(R.id.artist50);
        songs[50] = (TextView) findViewById(R.id.songs50);
        newTxt[50] = (TextView) findViewById(R.id.new50);
        artistName[51] = (TextView) findViewById(R.id.artist51);
        songs[51] = (TextView) findViewById(R.id.songs51);
        newTxt[51] = (TextView) findViewById(R.id.new51);
        artistName[52] = (TextView) findViewById(R.id.artist52);
        songs[52] = (TextView) findViewById(R.id.songs52);
        newTxt[52] = (TextView) findViewById(R.id.new52);
        artistName[53] = (TextView) findViewById(R.id.artist53);
        songs[53] = (TextView) findViewById(R.id.songs53);
        newTxt[53] = (TextView) findViewById(R.id.new53);
        artName[54] = (Button) findViewById(R.id.artist54);
        songs[54] = (TextView) findViewById(R.id.songs54);
        newTxt[54] = (TextView) findViewById(R.id.new54);
        artName[55] = (Button) findViewById(R.id.artist55);
        songs[55] = (TextView) findViewById(R.id.songs55);
        newTxt[55] = (TextView) findViewById(R.id.new55);
        artName[56] = (Button) findViewById(R.id.artist56);
        songs[56] = (TextView) findViewById(R.id.songs56);
        newTxt[56] = (TextView) findViewById(R.id.new56);
        artName[57] = (Button) findViewById(R.id.artist57);
        songs[57] = (TextView) findViewById(R.id.songs57);
        newTxt[57] = (TextView) findViewById(R.id.new57);
        artName[58] = (Button) findViewById(R.id.artist58);
        songs[58] = (TextView) findViewById(R.id.songs58);
        newTxt[58] = (TextView) findViewById(R.id.new58);
    }

    /**
     * Places rows 1 to allArtists - 1 into slots in order of first letter, then second letter,
     * then row order. For example, rows 5, 30, 8 and 6 start with 'A' and have second letters 'd',
     * 'k', 'l' and 'v'. So the 'A' pass gives them slots 1, 2, 3 and 4, and link becomes {_, 5,
     * 30, 8, 6}.
     */
    public void listArtist(){
        // Next free slot; it ends at allArtists, one past the last filled slot.
        int pos = 1;
        // The first letter is compared by exact code, so case matters.
        int a = 'A';
        int a2 = 'a';

        // Each row matches exactly one first letter and is placed once, so pos climbs by one per
        // row. Since a steps through every char code, the loop ends once all rows are placed.
        while(pos < allArtists){

            // Number of rows with this first letter that still need a slot. A letter with no rows
            // gives 0, so the inner loop is skipped and a moves on at once.
            int count = 0;
            for(int i = 1; i < allArtists; i++){
                if(artist[i][0] == a){
                    count++;
                }
            }

            //Second letter starts at 'a' again for each first letter; it wraps around the char range
            a2 = 'a';
            while(count > 0){
                //For same char artist
                for(int i = 1; i < allArtists; i++){
                    // Rows that share both letters are all placed in the same pass, in row order.
                    if(artist[i][0] == a && artist[i][1] == a2){
                        // Joins the row's chars into the label text.
                        String txt = "";

                        for(int t = 0; t < artist[i].length; t++){
                            txt += artist[i][t];
                        }
                        // Slots up to 53 are TextViews and the rest are Buttons, matching the
                        // split in setTxtLinks. Writing a high slot into artistName would hit a
                        // null entry.
                        if(pos <= 53){
                            artistName[pos].setText("" + txt);
                        }else{
                            artName[pos].setText("" + txt);
                        }

                        // Records which row this slot shows; clicks, song counts and the New mark
                        // all go through this entry.
                        link[pos] = i;
                        pos++;
                        // When count reaches 0, every row for this first letter has a slot, so the
                        // search over second letters stops.
                        count--;
                    }
                }
                // The char cast wraps 65535 back to 0, so a2 cycles through every code and always
                // reaches the needed second letters. A second letter below 'a', such as the space
                // in "J Cole", is only reached after the wrap, so those rows end their letter's
                // group, after tens of thousands of passes over the rows.
                a2 = (char)(a2 + 1);
            }
            // The cast keeps a in char range, as with a2 above.
            a = (char)(a + 1);

        }
    }

    /**
     * Shows each slot's song count. It must run after listArtist, since Songs.song is indexed by
     * row, not by slot. For example, slot 1 holds row 5, so it shows s.song[5].length followed by
     * " songs".
     */
    public void setSongs(){
        Songs s = new Songs();

        // allArtists is used here as the slot bound. This only works because listArtist fills
        // exactly slots 1 to allArtists - 1.
        for(int i = 1; i < allArtists; i++){
            songs[i].setText(s.song[link[i]].length + " songs");
        }
    }

    /**
     * Marks a slot "New" when its row is listed in newArtists (rows 55 to 58). It scans all 70 link
     * entries. Unfilled entries hold 0, which is not in newArtists, so the unbound newTxt slots (0
     * and 59 to 69) are never touched. Putting 0 in newArtists would reach a null view.
     */
    public void setNewTxt(){
        boolean isNew;
        // link has 70 entries, so the scan also covers unfilled slots; they hold 0 and never
        // match.
        for(int i = 0; i < link.length; i++){
            isNew = false;
            // Checks every entry even after a match; one match is enough to set isNew.
            for(int m = 0; m < newArtists.length; m++){
                if(link[i] == newArtists[m]){
                    isNew = true;
                }
            }
            if(isNew){
                newTxt[i].setText("New");
            }
        }
    }

    /**
     * Assigned in onCreate and null before it. Shared by play and mixClick, and onBackPressed uses
     * a local of the same name.
     */
    Intent intent;

    /**
     * Click handler for the slot views. It maps the view id to its slot, takes the row from link,
     * and calls play. Every case sets slot and artistNr before play reads them. Only slots 54 to
     * 58 set buttonSlot, because their label is a Button. Ids not listed fall through to default
     * and nothing happens. Adding a slot needs a case here that matches setTxtLinks.
     */
    public void artistClick(View v){

        switch (v.getId()){
            case R.id.artist1:
                // Slot 1 holds link[1]; after listArtist this is row 5, not row 1.
                artistNr = link[1];
                slot = 1;
                play();
                break;
            case R.id.artist2:
                artistNr = link[2];
                slot = 2;
                play();
                break;
            case R.id.artist3:
                artistNr = link[3];
                slot = 3;
                play();
                break;
            case R.id.artist4:
                artistNr = link[4];
                slot = 4;
                play();
                break;
            case R.id.artist5:
                artistNr = link[5];
                slot = 5;
                play();
                break;
            case R.id.artist6:
                artistNr = link[6];
                slot = 6;
                play();
                break;
            case R.id.artist7:
                artistNr = link[7];
                slot = 7;
                play();
                break;
            case R.id.artist8:
                artistNr = link[8];
                slot = 8;
                play();
                break;
            case R.id.artist9:
                artistNr = link[9];
                slot = 9;
                play();
                break;
            case R.id.artist10:
                artistNr = link[10];
                slot = 10;
                play();
                break;
            case R.id.artist11:
                artistNr = link[11];
                slot = 11;
                play();
                break;
            case R.id.artist12:
                artistNr = link[12];
                slot = 12;
                play();
                break;
            case R.id.artist13:
                artistNr = link[13];
                slot = 13;
                play();
                break;
            case R.id.artist14:
                artistNr = link[14];
                slot = 14;
                play();
                break;
            case R.id.artist15:
                artistNr = link[15];
                slot = 15;
                play();
                break;
            case R.id.artist16:
                artistNr = link[16];
                slot = 16;
                play();
                break;
            case R.id.artist17:
                artistNr = link[17];
                slot = 17;
                play();
                break;
            case R.id.artist18:
                artistNr = link[18];
                slot = 18;
                play();
                break;
            case R.id.artist19:
                artistNr = link[19];
                slot = 19;
                play();
                break;
            case R.id.artist20:
                artistNr = link[20];
                slot = 20;
                play();
                break;
            case R.id.artist21:
                artistNr = link[21];
                slot = 21;
                play();
                break;
            case R.id.artist22:
                artistNr = link[22];
                slot = 22;
                play();
                break;
            case R.id.artist23:
                artistNr = link[23];
                slot = 23;
                play();
                break;
            case R.id.artist24:
                artistNr = link[24];
                slot = 24;
                play();
                break;
            case R.id.artist25:
                artistNr = link[25];
                slot = 25;
                play();
                break;
            case R.id.artist26:
                artistNr = link[26];
                slot = 26;
                play();
                break;
            case R.id.artist27:
                artistNr = link[27];
                slot = 27;
                play();
                break;
            case R.id.artist28:
                artistNr = link[28];
                slot = 28;
                play();
                break;
            case R.id.artist29:
                artistNr = link[29];
                slot = 29;
                play();
                break;
            case R.id.artist30:
                artistNr = link[30];
                slot = 30;
                play();
                break;
            case R.id.artist31:
                artistNr = link[31];
                slot = 31;
                play();
                break;
            case R.id.artist32:
                artistNr = link[32];
                slot = 32;
                play();
                break;
            case R.id.artist33:
                artistNr = link[33];
                slot = 33;
                play();
                break;
            case R.id.artist34:
                artistNr = link[34];
                slot = 34;
                play();
                break;
            case R.id.artist35:
                artistNr = link[35];
                slot = 35;
                play();
                break;
            case R.id.artist36:
                artistNr = link[36];
                slot = 36;
                play();
                break;
            case R.id.artist37:
                artistNr = link[37];
                slot = 37;
                play();
                break;
            case R.id.artist38:
                artistNr = link[38];
                slot = 38;
                play();
                break;
            case R.id.artist39:
                artistNr = link[39];
                slot = 39;
                play();
                break;
            case R.id.artist40:
                artistNr = link[40];
                slot = 40;
                play();
                break;
            case R.id.artist41:
                artistNr = link[41];
                slot = 41;
                play();
                break;
            case R.id.artist42:
                artistNr = link[42];
                slot = 42;
                play();
                break;
            case R.id.artist43:
                artistNr = link[43];
                slot = 43;
                play();
                break;
            case R.id.artist44:
                artistNr = link[44];
                slot = 44;
                play();
                break;
            case R.id.artist45:
                artistNr = link[45];
                slot = 45;
                play();
                break;
            case R.id.artist46:
                artistNr = link[46];
                slot = 46;
                play();
                break;
            case R.id.artist47:
                artistNr = link[47];
                slot = 47;
                play();
                break;
            case R.id.artist48:
                artistNr = link[48];
                slot = 48;
                play();
                break;
            case R.id.artist49:
                artistNr = link[49];
                slot = 49;
                play();
                break;
            case R.id.artist50:
                artistNr = link[50];
                slot = 50;
                play();
                break;
            case R.id.artist51:
                artistNr = link[51];
                slot = 51;
                play();
                break;
            case R.id.artist52:
                artistNr = link[52];
                slot = 52;
                play();
                break;
            case R.id.artist53:
                artistNr = link[53];
                slot = 53;
                play();
                break;
            // From this slot on, the label is a Button in artName. Setting buttonSlot makes play
            // grey artName[54] instead of the null artistName[54].
            case R.id.artist54:
                artistNr = link[54];
                slot = 54;
                buttonSlot = true;
                play();
                break;
            case R.id.artist55:
                artistNr = link[55];
                slot = 55;
                buttonSlot = true;
                play();
                break;
            case R.id.artist56:
                artistNr = link[56];
                slot = 56;
                buttonSlot = true;
                play();
                break;
            case R.id.artist57:
                artistNr = link[57];
                slot = 57;
                buttonSlot = true;
                play();
                break;
            case R.id.artist58:
                artistNr = link[58];
                slot = 58;
                buttonSlot = true;
                play();
                break;
            // Any other id is ignored; slot, artistNr and buttonSlot keep their earlier values.
            default:
                break;
        }
    }

    /**
     * Greys the clicked slot's label and song count, then starts PlayActivity0. Relies on slot,
     * artistNr and buttonSlot set just before by artistClick.
     */
    public void play(){
        // Picks the array that holds this slot's label. The wrong one would give a null entry for
        // that slot.
        if(buttonSlot){
            artName[slot].setTextColor(Color.LTGRAY);
        }else{
            artistName[slot].setTextColor(Color.LTGRAY);
        }
        // Reset so that a later TextView slot click, which doesn't set the flag, is not treated as
        // a Button.
        buttonSlot = false;
        // The song count text is replaced here, so it only returns when setSongs runs again, as it
        // does in onCreate.
        songs[slot].setText("Loading...");
        songs[slot].setTextColor(Color.LTGRAY);

        // Overwrites any earlier artistkey on the shared intent, including the 0 put by mixClick.
        intent.putExtra("artistkey", artistNr);

        startActivity(intent);
    }

    /**
     * Click handler for the mix button. It sends row 0, a row that no slot holds because listing
     * covers rows 1 and up, so PlayActivity0 gets a key that no artist slot sends.
     */
    public void mixClick(View v){

        // Both views are looked up on each click, not kept in fields.
        Button mix = (Button) findViewById(R.id.mix_btn);

        TextView choose = (TextView) findViewById(R.id.txt_choose);
        // The centred "Loading..." text takes the place of the heading text until the next
        // activity shows.
        choose.setGravity(Gravity.CENTER);
        choose.setText("Loading...");
        mix.setBackgroundColor(Color.TRANSPARENT);

        // Uses the same shared intent as play, replacing any artist row put there earlier.
        intent.putExtra("artistkey", 0);
        startActivity(intent);
    }

    /**
     * Opens MainActivity instead of the default back action. Because super.onBackPressed() is not
     * called, this activity is not finished here.
     */
    @Override
    public void onBackPressed() {

        // This local intent shadows the shared field, so the field's artistkey is left as it was.
        Intent intent = new Intent(ChooseArtist.this, MainActivity.class);
        startActivity(intent);

    }
}
