/*
 * Holds values shared across the app: the preferences file name, the code the first-run and
 * settings screens compare against for developer access, the three score-server endpoints, and the
 * title table the game draws from. Every instance builds its own copies, so screens create a Songs
 * and read its fields directly. The table is indexed by artist row. That is the same row number
 * passed to PlayActivity0 as "artistkey" and looked up in ChooseArtist.artist.
 */
package drarotix.hangmanmusic;

/**
 * Shared settings and data: the SharedPreferences file name, the developer code, the score server
 * URLs, and the song titles, one row per row of ChooseArtist.artist in the same order.
 */
public class Songs {

    /**
     * PlayActivity0 and the tests open the same preferences file through this name. Changing it
     * leaves previously saved scores and flags unreachable.
     */
    public String saveString = "hangmanmusic";

    /**
     * Typed as text on the first-run or settings screen. The tests enter it as "" + developerPsw,
     * so it is matched as its decimal string.
     */
    public int developerPsw = 4826;

    // The score server, on this machine.
    public String server = "http://localhost:8080/";
    /**
     * Each endpoint is built from server once at construction, so changing server moves all three.
     * addNewPlayer takes a form POST with player_name, score, year and rating. fetchAllScores
     * answers with JSON whose "data" array holds player_id, player_name and score.
     */
    public String addNewPlayer = server + "addNewPlayer";
    public String fetchAllScores = server + "fetchAllScores";
    public String updateScore = server + "updateScore";

    /**
     * Row 0 stays empty because 0 in "artistkey" means mix, and PlayActivity0 then never draws
     * from that row. Rows 1 to 58 each hold at least two titles, and ChooseArtist shows a row's
     * length as its "n songs" label. Rows 55 to 58 are the ones ChooseArtist marks New. Titles are
     * played as written, with characters other than A to Z visible from the start.
     */
    public String [][] song = {
        {},
        {"Hotline Bling", "God's Plan", "One Dance", "In My Feelings"},
        {"Humble", "Swimming Pools", "Alright", "Loyalty"},
        {"Starboy", "The Hills", "Can't Feel My Face", "Blinding Lights"},
        {"Enter Sandman", "Nothing Else Matters", "One", "Fade to Black"},
        {"Hello", "Someone Like You", "Rolling in the Deep", "Skyfall"},
        {"Wake Me Up", "Levels", "Hey Brother", "Waiting for Love"},
        {"No Role Modelz", "Middle Child", "Power Trip"},
        {"Faded", "Alone", "Sing Me to Sleep", "Darkside"},
        {"Sugar", "Payphone", "Moves Like Jagger", "Girls Like You"},
        {"See You Again", "Black and Yellow", "Young Wild and Free"},
        {"Attention", "We Don't Talk Anymore", "How Long"},
        {"Counting Stars", "Apologize", "Secrets"},
        {"Treat You Better", "Stitches", "Mercy", "In My Blood"},
        {"Lose Yourself", "Without Me", "Not Afraid", "Rap God"},
        {"Diamonds", "Umbrella", "Work", "Only Girl"},
        {"Shape of You", "Perfect", "Thinking Out Loud", "Photograph"},
        {"Despacito", "Echame la Culpa", "Imposible"},
        {"Gasolina", "Dura", "Con Calma"},
        {"Closer", "Paris", "Roses", "Something Just Like This"},
        {"Uptown Funk", "Valerie", "Nothing Breaks Like a Heart"},
        {"Grenade", "Just the Way You Are", "24K Magic", "That's What I Like"},
        {"Let Her Go", "Holes", "Scare Away the Dark"},
        {"Havana", "Never Be the Same", "Consequences"},
        {"Chandelier", "Cheap Thrills", "Elastic Heart", "The Greatest"},
        {"Temperature", "Get Busy", "No Lie"},
        {"It's My Life", "Livin' on a Prayer", "Always"},
        {"El Amante", "Hasta el Amanecer", "X"},
        {"BonBon", "Redrum", "Live It Up"},
        {"New Rules", "IDGAF", "One Kiss", "Be the One"},
        {"Shakespeare", "Fire in the Booth", "Find No Enemy"},
        {"Bodak Yellow", "I Like It", "Money"},
        {"Billie Jean", "Thriller", "Beat It", "Bad"},
        {"Pillowtalk", "Dusk Till Dawn", "Let Me"},
        {"Zombie", "Remember When", "Killing Me Slowly"},
        {"It Was a Good Day", "Check Yo Self", "You Know How We Do It"},
        {"Is This Love", "One Love", "Buffalo Soldier", "Could You Be Loved"},
        {"Mi Gente", "Ginza", "Ay Vamos"},
        {"Ego", "Mi Gente", "Voodoo Song"},
        {"All of Me", "Ordinary People", "Love Me Now"},
        {"Bailando", "Hero", "Duele el Corazon", "Tonight"},
        {"Bailando", "Nos Fuimos Lejos", "Subeme la Radio"},
        {"Somebody That I Used to Know", "Hearts a Mess", "Easy Way Out"},
        {"Settle Down", "Cameo Lover", "Good Intent"},
        {"Lean On", "Cold Water", "Light It Up"},
        {"Turn Down for What", "Let Me Love You", "Taki Taki", "Middle"},
        {"Shake It Off", "Blank Space", "Bad Blood", "Look What You Made Me Do"},
        {"Yellow", "Viva la Vida", "Paradise", "Fix You"},
        {"Roar", "Firework", "Dark Horse", "Hot n Cold"},
        {"Bandz a Make Her Dance", "Show Out", "Bounce It"},
        {"Jar of Hearts", "A Thousand Years", "Human"},
        {"Price Tag", "Domino", "Bang Bang", "Flashlight"},
        {"Problem", "Side to Side", "Into You", "Thank U, Next"},
        {"Super Bass", "Starships", "Anaconda"},
        {"Gangnam Style", "Gentleman", "Daddy"},
        {"Calma", "Tutu"},
        {"Pepas", "Chillax", "Krippy Kush"},
        {"Ai Se Eu Te Pego", "Bara Bara Bere Bere", "Humilde Residencia"},
        {"Astronaut in the Ocean", "Gravity Glidin"},
    };
}
