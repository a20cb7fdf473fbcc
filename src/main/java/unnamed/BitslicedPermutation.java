/*
 * Runs one fixed, straight-line boolean circuit over the word fields of a CipherState and updates
 * them in place. The package-private constructor passes the state to the private one, which keeps
 * it in the single field. apply then runs one long sequence of AND, AND-NOT, OR and XOR
 * assignments on that object, with no branches or loops. Java's bitwise operators act on each bit
 * separately and never carry between positions, so every bit position of the words is an
 * independent lane and all lanes are computed together. Results stay in the CipherState, so any
 * code holding the same reference sees them once apply returns.
 */
package unnamed;

/**
 * Keeps no working data of its own apart from the state reference. Every intermediate value,
 * including short-lived scratch values, is written into CipherState fields, so nothing carries
 * from one call to the next except what apply leaves in the state.
 */
final class BitslicedPermutation implements BlockTransform {
	
	/**
	 * Set only by the private constructor and never reassigned in this class. apply dereferences
	 * it in every statement, so a null state is accepted at construction but makes apply throw
	 * NullPointerException on its first assignment.
	 */
	private CipherState state;
	
	/**
	 * Stores the caller's reference as given. Writes made by apply and writes made through any
	 * other holder of the same CipherState therefore act on one shared object.
	 */
	private BitslicedPermutation(CipherState state) {
		this.state = state;
	}
	
	// The extra byte only distinguishes this accessible constructor from the private one.
	BitslicedPermutation(CipherState state, byte ignored) {
		// No other setup runs, so both constructors leave the object in the same condition.
		this(state);
	}
	
	// Mixes the shared state words in place; the byte arrays are not read or written.
	@Override
	public final void apply(byte[] input, byte[] output) {
// Each statement is one gate whose right-hand words hold the value from the most recent earlier
// assignment, so statements cannot be reordered freely. For example, wordaD is read here before it
// is reassigned a few statements later, and wordaF is scratch that is rebuilt soon after. Per bit,
// the first three lines give wordaF = wordbK ^ (wordci & ~(wordaD ^ wordaF)). With wordaD=1,
// wordaF=0, wordci=1 and wordbK=0, the XOR gives 1, the AND-NOT gives 0 and the result is 0. The
// byte arrays are never dereferenced, so null arrays do not throw here.
state.wordaF = state.wordaD ^ state.wordaF;
state.wordaF = state.wordci & ~state.wordaF;
state.wordaF = state.wordbK ^ state.wordaF;
// wordF is folded with the new wordaF rather than replaced, so its previous contents still count.
// Everything below reads this updated wordF. The same accumulate-into-self form (x = t ^ x) recurs
// for many words later on, and each such word keeps the folded value for all of its later readers.
state.wordF = state.wordaF ^ state.wordF;
state.wordaF = state.wordp | state.wordF;
state.wordbK = state.wordal | state.wordF;
state.wordaD = state.wordF & state.wordal;
// words captures wordF & wordal & wordN before wordaD is overwritten with wordF & wordp. words is
// not assigned again until it is ANDed with the updated wordad, so this early value has to stay
// untouched until then.
state.words = state.wordN & state.wordaD;
state.wordbZ = state.wordal ^ state.wordF;
state.wordbX = state.wordN & ~state.wordbZ;
state.wordbX = state.wordbK ^ state.wordbX;
state.wordW = state.wordN & state.wordbZ;
// wordbZ ^ (wordN & wordbZ) reduces to wordbZ & ~wordN. A bit stays set only where wordbZ is 1 and
// wordN is 0. For example, wordbZ=1 and wordN=1 give 1 ^ 1 = 0.
state.wordW = state.wordbZ ^ state.wordW;
state.wordce = state.wordN & ~state.wordbZ;
state.wordaR = state.wordbZ ^ state.wordN;
state.wordag = state.wordN & ~state.wordF;
state.wordcw = state.wordN & state.wordF;
state.wordcw = state.wordbK ^ state.wordcw;
state.wordbK = state.wordN & state.wordF;
// wordbK is rebuilt from wordaD while wordaD still holds wordF & wordal. The next statement
// replaces wordaD, so swapping the two would change wordbK.
state.wordbK = state.wordaD ^ state.wordbK;
state.wordaD = state.wordF & state.wordp;
state.wordcx = state.wordal & ~state.wordF;
state.wordcy = state.wordN & ~state.wordcx;
// wordcx is wordal & ~wordF, so ORing it with wordF gives wordal | wordF. wordcz is set wherever
// either word has a 1 bit: wordal=1 and wordF=0 gives 1 | 0 = 1.
state.wordcz = state.wordcx | state.wordF;
state.wordcA = state.wordN & state.wordcz;
state.wordcA = state.wordcx ^ state.wordcA;
// wordbR is folded with wordcz before wordcz is reused as scratch in the next two statements.
// Those statements read the same wordcz, so they too must stay after this fold.
state.wordbR = state.wordcz ^ state.wordbR;
state.wordcz = state.wordN & state.wordcz;
state.wordcz = state.wordbZ ^ state.wordcz;
state.wordcx = state.wordN & ~state.wordcx;
state.wordbZ = state.wordN & state.wordF;
state.wordbZ = state.wordal ^ state.wordbZ;
state.wordcB = state.wordN & ~state.wordF;
state.wordcC = state.wordF & ~state.wordal;
// With wordcC = wordF & ~wordal, wordF & ~wordcC leaves exactly the bits where both wordF and
// wordal are 1. Example: wordF=1, wordal=1 gives wordcC=0 and wordcD=1.
state.wordcD = state.wordF & ~state.wordcC;
state.wordcy = state.wordcD ^ state.wordcy;
state.wordaH = state.wordcD ^ state.wordaH;
state.wordcD = state.wordN & ~state.wordcC;
state.wordcD = state.wordcC ^ state.wordcD;
state.wordcB = state.wordcC ^ state.wordcB;
state.wordcE = state.wordN & ~state.wordcC;
state.wordcE = state.wordF ^ state.wordcE;
state.wordcF = state.wordcC ^ state.wordN;
// wordbP is folded with wordy while wordy still holds its value from entry. wordy itself is
// updated only much later, after wordbn has been recomputed. Moving that update earlier would
// change wordbP and every value derived from it, including wordL and wordaL just below.
state.wordbP = state.wordy ^ state.wordbP;
state.wordcG = state.wordbP & state.wordbT;
state.wordcG = state.wordak ^ state.wordcG;
state.wordcG = state.wordO & ~state.wordcG;
state.wordcG = state.wordco ^ state.wordcG;
state.wordbd = state.wordcG ^ state.wordbd;
state.wordL = state.wordbd ^ state.wordL;
state.wordbq = state.wordbP ^ state.wordbq;
state.wordbq = state.wordO & ~state.wordbq;
state.wordbq = state.wordaz ^ state.wordbq;
state.wordbq = state.wordbq & ~state.wordG;
state.wordz = state.wordbP ^ state.wordz;
state.wordaZ = state.wordz ^ state.wordaZ;
state.wordbq = state.wordaZ ^ state.wordbq;
state.wordaL = state.wordbq ^ state.wordaL;
// worda is masked with wordbz as wordbz stood on entry; wordbz is updated only later. This masked
// worda is read again in the wordt and wordat chains before worda is next reassigned, so those
// readers depend on this value.
state.worda = state.worda & ~state.wordbz;
state.wordcn = state.worda ^ state.wordcn;
state.wordbf = state.wordcn ^ state.wordbf;
state.wordbf = state.wordax & ~state.wordbf;
state.wordbf = state.wordq ^ state.wordbf;
// wordQ takes its first new value here. The long block that follows uses it as a mask in almost
// every statement. wordQ is folded again much later, with wordaw, and only statements after that
// point see the second value.
state.wordQ = state.wordbf ^ state.wordQ;
// wordbf is replaced, not folded: its previous value was consumed in the statement just above.
// From here on it means wordbW ^ wordQ.
state.wordbf = state.wordbW ^ state.wordQ;
state.wordaC = state.wordQ & ~state.wordaC;
state.wordbL = state.wordQ & state.wordbL;
state.wordbL = state.wordbV ^ state.wordbL;
state.wordbL = state.wordA & ~state.wordbL;
state.wordbV = state.wordQ & ~state.wordI;
state.wordbV = state.wordn ^ state.wordbV;
state.wordbV = state.wordA & state.wordbV;
state.wordn = state.wordQ & state.wordY;
state.wordn = state.wordah ^ state.wordn;
state.wordbO = state.wordQ & state.wordbO;
state.wordbO = state.wordA & state.wordbO;
state.wordbO = state.wordaC ^ state.wordbO;
state.wordbO = state.wordbu | state.wordbO;
state.wordaA = state.wordQ & state.wordaA;
state.wordaA = state.wordbI ^ state.wordaA;
state.wordB = state.wordQ & state.wordB;
state.wordB = state.wordA & ~state.wordB;
state.wordcj = state.wordQ & ~state.wordcj;
state.wordcj = state.wordbW ^ state.wordcj;
state.wordcj = state.wordA & ~state.wordcj;
state.wordcj = state.wordaA ^ state.wordcj;
state.wordcj = state.wordbu | state.wordcj;
state.wordaa = state.wordQ & ~state.wordaa;
state.wordaa = state.wordbH ^ state.wordaa;
state.wordbL = state.wordaa ^ state.wordbL;
state.wordcj = state.wordbL ^ state.wordcj;
// wordh gets its new value, and the statements that follow take the AND, AND-NOT and OR
// combinations of wordh and wordL that later gates reuse. With wordh=1 and wordL=0: wordcj=1,
// wordbL=1, wordaa=1, wordbH=0 and wordaA=0. Because (wordL | wordh) & ~wordL equals wordh &
// ~wordL, wordaa and wordcj start out equal.
state.wordh = state.wordcj ^ state.wordh;
state.wordaD = state.wordh & ~state.wordaD;
state.wordcj = state.wordh & ~state.wordL;
state.wordbL = state.wordL | state.wordh;
state.wordaa = state.wordbL & ~state.wordL;
state.wordbH = state.wordh & state.wordL;
state.wordaA = state.wordL & ~state.wordh;
state.wordaB = state.wordQ & state.wordaB;
state.wordaB = state.wordbc ^ state.wordaB;
state.wordbV = state.wordaB ^ state.wordbV;
state.wordbV = state.wordbu | state.wordbV;
state.wordbg = state.wordQ & ~state.wordbg;
state.wordbg = state.wordbm ^ state.wordbg;
state.wordbg = state.wordA & state.wordbg;
state.wordbg = state.wordn ^ state.wordbg;
state.wordbV = state.wordbg ^ state.wordbV;
state.wordV = state.wordbV ^ state.wordV;
// Reads wordaH after it was folded with wordcD near the start, and masks it with the just-updated
// wordV. wordaH is folded again later with a value built from wordad, so this masked form is what
// that fold starts from.
state.wordaH = state.wordV & ~state.wordaH;
state.wordck = state.wordQ & state.wordck;
state.wordck = state.wordJ ^ state.wordck;
state.wordck = state.wordA & state.wordck;
state.wordck = state.wordbf ^ state.wordck;
state.wordbM = state.wordQ & ~state.wordbM;
state.wordbM = state.wordbo ^ state.wordbM;
state.wordav = state.wordQ & ~state.wordav;
state.wordav = state.wordar ^ state.wordav;
state.wordav = state.wordA & ~state.wordav;
state.wordav = state.wordbM ^ state.wordav;
state.wordav = state.wordav & ~state.wordbu;
state.wordav = state.wordck ^ state.wordav;
state.wordcf = state.wordav ^ state.wordcf;
// wordcf has just been updated, so wordav here is built from the new wordcf. Statements later in
// the method read the new wordcf as well.
state.wordav = state.wordcf | state.wordbE;
// Uses wordQ as updated above, not its entry value. wordd then feeds wordB and, through wordbO,
// the fold into wordv.
state.wordd = state.wordd & ~state.wordQ;
state.wordd = state.wordbI ^ state.wordd;
state.wordB = state.wordd ^ state.wordB;
state.wordbO = state.wordB ^ state.wordbO;
state.wordv = state.wordbO ^ state.wordv;
state.wordt = state.wordt & ~state.worda;
state.wordt = state.wordbn & ~state.wordt;
state.wordt = state.wordbB ^ state.wordt;
state.wordby = state.wordt ^ state.wordby;
// wordM receives its first new value. The roughly two hundred statements after it read wordM as a
// mask through AND, AND-NOT and OR. wordM is folded again only after all of those readers, with
// the result of the wordcr chain.
state.wordM = state.wordby ^ state.wordM;
state.wordby = state.wordM & ~state.wordao;
state.wordby = state.wordR ^ state.wordby;
state.wordt = state.wordby & ~state.wordac;
state.wordby = state.wordac | state.wordby;
state.wordbB = state.wordcb ^ state.wordM;
state.wordbO = state.wordbB & ~state.wordac;
state.wordbh = state.wordbB ^ state.wordbh;
state.wordB = state.wordbv ^ state.wordM;
state.wordB = state.wordB & ~state.wordac;
state.wordd = state.wordM & state.wordci;
state.wordd = state.wordR ^ state.wordd;
state.wordaK = state.wordaK | state.wordM;
state.wordaK = state.wordr ^ state.wordaK;
state.wordbN = state.wordM | state.wordbN;
state.wordbN = state.wordba ^ state.wordbN;
state.wordbN = state.wordbC | state.wordbN;
state.wordba = state.wordaf ^ state.wordM;
state.wordaW = state.wordba ^ state.wordaW;
state.wordba = state.wordM & ~state.wordci;
state.wordba = state.wordcb ^ state.wordba;
state.wordaM = state.wordaM | state.wordM;
state.wordaM = state.wordaS ^ state.wordaM;
state.wordr = state.wordaq | state.wordM;
state.wordr = state.wordbC | state.wordr;
state.wordbI = state.wordM & state.wordR;
// wordbI here is wordM & wordR, and wordck is that value with the wordac bits cleared. wordac
// still holds its entry value; it is updated only much later, so every wordac mask before that
// point refers to the incoming word.
state.wordck = state.wordbI & ~state.wordac;
state.wordbM = state.wordM & state.wordE;
state.wordbM = state.wordE ^ state.wordbM;
state.wordbO = state.wordbM ^ state.wordbO;
state.wordbM = state.wordM & ~state.wordaN;
state.wordbM = state.wordR ^ state.wordbM;
state.wordt = state.wordbM ^ state.wordt;
state.wordt = state.worday | state.wordt;
state.wordbQ = state.wordM & state.wordbQ;
state.wordbQ = state.wordbw ^ state.wordbQ;
state.wordbM = state.wordbD & ~state.wordM;
state.wordbM = state.wordaO ^ state.wordbM;
state.wordbM = state.wordbM & ~state.wordbC;
state.wordbM = state.wordbj ^ state.wordbM;
state.wordbM = state.wordae & ~state.wordbM;
state.wordbM = state.wordaW ^ state.wordbM;
state.wordbi = state.wordbM ^ state.wordbi;
state.wordbM = state.wordM & state.wordE;
state.wordbM = state.wordbM & ~state.wordac;
state.wordaW = state.wordM & ~state.wordE;
state.wordaW = state.wordR ^ state.wordaW;
state.wordaW = state.wordaW & ~state.wordac;
state.wordaW = state.wordba ^ state.wordaW;
state.wordaW = state.wordaW & ~state.worday;
state.wordaW = state.wordd ^ state.wordaW;
// Each chain into wordaW, wordB and wordaN ends with an OR or AND-NOT against wordU. wordU is
// never assigned in this method, so every such gate uses its incoming value.
state.wordaW = state.wordU | state.wordaW;
state.wordd = state.wordM & state.wordbw;
state.wordr = state.wordd ^ state.wordr;
state.wordr = state.wordae & state.wordr;
state.wordd = state.wordM & ~state.wordci;
state.wordd = state.wordbJ ^ state.wordd;
state.wordba = state.wordac | state.wordd;
state.wordbM = state.wordd ^ state.wordbM;
state.wordbU = state.wordbU | state.wordM;
state.wordbU = state.wordaJ ^ state.wordbU;
state.wordbU = state.wordbU & ~state.wordbC;
state.wordbU = state.wordaK ^ state.wordbU;
state.wordaK = state.wordM & state.wordci;
state.wordaK = state.wordbJ ^ state.wordaK;
state.wordB = state.wordaK ^ state.wordB;
state.wordB = state.worday | state.wordB;
state.wordB = state.wordbO ^ state.wordB;
state.wordB = state.wordB | state.wordU;
state.wordbO = state.wordM & state.wordcb;
state.wordbO = state.wordbJ ^ state.wordbO;
state.wordan = state.wordM & state.wordan;
state.wordan = state.wordas ^ state.wordan;
state.wordbN = state.wordan ^ state.wordbN;
state.wordan = state.wordM & ~state.wordbJ;
state.wordan = state.wordcb ^ state.wordan;
state.wordbS = state.wordan ^ state.wordbS;
state.wordck = state.wordan ^ state.wordck;
state.wordck = state.wordck & ~state.worday;
state.wordaf = state.wordaf | state.wordM;
state.wordaf = state.wordas ^ state.wordaf;
state.wordaf = state.wordbC | state.wordaf;
state.wordaf = state.wordaM ^ state.wordaf;
state.wordaf = state.wordae & state.wordaf;
state.wordaf = state.wordbN ^ state.wordaf;
state.wordZ = state.wordaf ^ state.wordZ;
state.wordaf = state.wordM & state.wordE;
state.wordaf = state.wordaN ^ state.wordaf;
state.wordaN = state.wordac & ~state.wordaf;
state.wordaN = state.wordan ^ state.wordaN;
state.wordaN = state.wordaN & ~state.worday;
state.wordaN = state.wordbM ^ state.wordaN;
state.wordaN = state.wordU | state.wordaN;
state.wordaf = state.wordac | state.wordaf;
state.wordaf = state.wordbI ^ state.wordaf;
state.wordaf = state.worday | state.wordaf;
state.wordaf = state.wordbS ^ state.wordaf;
state.wordaf = state.wordaf & ~state.wordU;
state.wordbS = state.wordM & ~state.wordao;
state.wordbS = state.wordac | state.wordbS;
state.wordbS = state.wordbO ^ state.wordbS;
state.wordt = state.wordbS ^ state.wordt;
state.wordaW = state.wordt ^ state.wordaW;
// wordj takes its new value and wordaW is immediately rebuilt as wordj ^ wordbE. The gates that
// follow build wordt from wordj, wordbE and wordal, then mask it with wordaL.
state.wordj = state.wordaW ^ state.wordj;
state.wordaW = state.wordj ^ state.wordbE;
state.wordt = state.wordaW & ~state.wordal;
state.wordbS = state.wordbE & ~state.wordj;
state.wordbO = state.wordbS & state.wordal;
state.wordbI = state.wordbE & ~state.wordj;
state.wordbM = state.wordbE & state.wordj;
// wordj ^ (wordbE & wordj) reduces to wordj & ~wordbE. Meanwhile wordbS and wordbI, two statements
// up, both equal wordbE & ~wordj. For example, wordj=1 and wordbE=0 gives wordbM=1, wordbS=0 and
// wordbI=0.
state.wordbM = state.wordj ^ state.wordbM;
state.wordt = state.wordbM ^ state.wordt;
state.wordt = state.wordaL & ~state.wordt;
state.wordbD = state.wordM & ~state.wordbD;
state.wordbD = state.wordbw ^ state.wordbD;
state.wordbD = state.wordbC | state.wordbD;
state.wordbD = state.wordbQ ^ state.wordbD;
state.wordbD = state.wordae & ~state.wordbD;
state.wordbD = state.wordbU ^ state.wordbD;
// wordad is updated and then acts as the mask for a run of gates that refine values prepared near
// the start from wordF, wordal and wordN. Those early values must still be intact here, so the
// start of the method cannot be moved after this point.
state.wordad = state.wordbD ^ state.wordad;
state.wordbK = state.wordbK & state.wordad;
state.wordbK = state.wordbX ^ state.wordbK;
state.wordbK = state.wordV & ~state.wordbK;
state.wordcx = state.wordad | state.wordcx;
state.wordcx = state.wordbX ^ state.wordcx;
state.wordaH = state.wordcx ^ state.wordaH;
state.wordag = state.wordag & ~state.wordad;
state.wordag = state.wordbR ^ state.wordag;
state.wordag = state.wordV & state.wordag;
state.wordcx = state.wordcy & state.wordad;
state.wordcx = state.wordce ^ state.wordcx;
state.wordbK = state.wordcx ^ state.wordbK;
state.wordbK = state.wordaL & ~state.wordbK;
state.wordbK = state.wordaH ^ state.wordbK;
// The chain feeding wordaI combines the wordad-masked values with wordV and wordaL. wordaI is read
// later only after this fold, as the mask in the gates that follow the update of wordy.
state.wordaI = state.wordbK ^ state.wordaI;
state.wordbK = state.wordad & state.wordbR;
state.wordbK = state.wordal ^ state.wordbK;
state.wordcF = state.wordad & ~state.wordcF;
state.wordcF = state.wordi ^ state.wordcF;
state.wordcF = state.wordV & ~state.wordcF;
state.wordcC = state.wordcC & state.wordad;
state.wordcC = state.wordcA ^ state.wordcC;
state.wordcC = state.wordV & ~state.wordcC;
state.wordcC = state.wordbK ^ state.wordcC;
state.wordbK = state.wordcB & state.wordad;
state.wordbK = state.wordcD ^ state.wordbK;
state.wordbK = state.wordV & state.wordbK;
state.wordcD = state.wordad | state.wordal;
state.wordcD = state.wordaR ^ state.wordcD;
state.wordcA = state.wordad & ~state.wordaR;
state.wordcA = state.wordbZ ^ state.wordcA;
state.wordcA = state.wordV & state.wordcA;
state.wordcA = state.wordcD ^ state.wordcA;
state.wordcE = state.wordcE & ~state.wordad;
state.wordcE = state.wordbR ^ state.wordcE;
state.wordcy = state.wordad & ~state.wordcy;
state.wordcy = state.wordal ^ state.wordcy;
state.wordcF = state.wordcy ^ state.wordcF;
state.wordcF = state.wordaL & ~state.wordcF;
state.wordcF = state.wordcA ^ state.wordcF;
// wordae still holds its value from entry here: it is first assigned much later, after wordbn is
// updated. The XOR therefore mixes the incoming wordae into wordcF.
state.wordcF = state.wordcF ^ state.wordae;
state.wordcw = state.wordad & ~state.wordcw;
state.wordcw = state.wordaR ^ state.wordcw;
state.wordag = state.wordcw ^ state.wordag;
state.words = state.words & state.wordad;
// words is ANDed with the new wordad and then folded with wordW, as rebuilt from wordbZ near the
// start. This completes the value captured at the top of the method.
state.words = state.wordW ^ state.words;
state.wordbK = state.words ^ state.wordbK;
state.wordbK = state.wordaL & ~state.wordbK;
state.wordbK = state.wordcC ^ state.wordbK;
state.wordk = state.wordbK ^ state.wordk;
state.wordcB = state.wordcB & state.wordad;
state.wordcB = state.wordcz ^ state.wordcB;
state.wordcB = state.wordV & ~state.wordcB;
state.wordcB = state.wordcE ^ state.wordcB;
state.wordcB = state.wordaL & state.wordcB;
state.wordcB = state.wordag ^ state.wordcB;
// wordbu is updated only here. Gates before this point, such as those ORing wordbu into wordbO,
// wordcj and wordbV, used its entry value. Gates after it, such as the AND-NOT masks near the end,
// use this new one.
state.wordbu = state.wordcB ^ state.wordbu;
state.wordaS = state.wordM & ~state.wordaS;
state.wordaS = state.wordaq ^ state.wordaS;
state.wordaS = state.wordaS & ~state.wordbC;
state.wordaq = state.wordM & ~state.wordE;
state.wordaq = state.wordbJ ^ state.wordaq;
state.wordaq = state.wordaq & state.wordac;
state.wordaq = state.wordbB ^ state.wordaq;
state.wordbB = state.wordM & ~state.wordci;
state.wordbB = state.wordbv ^ state.wordbB;
state.wordba = state.wordbB ^ state.wordba;
state.wordck = state.wordba ^ state.wordck;
state.wordaf = state.wordck ^ state.wordaf;
// wordbz is updated only here. The masking of worda near the top used its entry value, and the
// later gates after wordbn is recomputed read this new one.
state.wordbz = state.wordaf ^ state.wordbz;
state.wordbv = state.wordM & state.wordbv;
state.wordbv = state.wordE ^ state.wordbv;
state.wordbv = state.wordac | state.wordbv;
state.wordbv = state.wordd ^ state.wordbv;
state.wordbv = state.wordbv & ~state.worday;
state.wordbv = state.wordaq ^ state.wordbv;
state.wordaN = state.wordbv ^ state.wordaN;
state.wordbr = state.wordaN ^ state.wordbr;
// wordbr has just been folded. wordaN becomes wordbr | wordH and wordbv becomes wordbY & ~wordbr.
// wordH and wordbY are never assigned in this method, so both use their incoming values.
state.wordaN = state.wordbr | state.wordH;
state.wordbv = state.wordbY & ~state.wordbr;
state.wordao = state.wordM & ~state.wordao;
state.wordao = state.wordbx ^ state.wordao;
state.wordby = state.wordao ^ state.wordby;
state.wordby = state.worday | state.wordby;
state.wordby = state.wordbh ^ state.wordby;
state.wordB = state.wordby ^ state.wordB;
// wordaj receives its new value. The statements after it derive many AND, AND-NOT and OR
// combinations of wordaj with wordh, wordL, wordF and wordp for the gates that follow. Each
// derived value is computed once and read later by name, so reusing one of these targets as
// scratch too early would corrupt a later reader.
state.wordaj = state.wordB ^ state.wordaj;
state.wordB = state.wordaj & ~state.wordh;
state.wordby = state.wordaj & state.wordh;
state.wordby = state.wordL ^ state.wordby;
state.wordbh = state.wordaj & state.wordbH;
state.wordao = state.wordaj & state.wordh;
state.wordao = state.wordbL ^ state.wordao;
state.wordbx = state.wordF & ~state.wordaj;
state.wordaq = state.wordaj & ~state.wordp;
state.wordd = state.wordaj & state.wordaA;
state.wordd = state.wordbH ^ state.wordd;
state.wordaf = state.wordaj & ~state.wordh;
state.wordaf = state.wordbH ^ state.wordaf;
state.wordck = state.wordaj & ~state.wordL;
state.wordck = state.wordbL ^ state.wordck;
state.wordba = state.wordaa ^ state.wordaj;
state.wordbB = state.wordaj | state.wordF;
// wordbB is wordaj | wordF, so clearing the wordF bits leaves wordaj & ~wordF. With wordaj=1 and
// wordF=1, wordbJ is 0.
state.wordbJ = state.wordbB & ~state.wordF;
state.wordcB = state.wordp | state.wordbB;
state.wordag = state.wordbB & ~state.wordp;
state.wordcE = state.wordaj & state.wordF;
state.wordcz = state.wordF & ~state.wordcE;
state.wordbK = state.wordcz & ~state.wordp;
state.wordcC = state.wordp | state.wordcz;
state.words = state.wordbL ^ state.wordaj;
state.wordW = state.wordaj & state.wordh;
state.wordcw = state.wordaj ^ state.wordF;
state.wordaR = state.wordaj & ~state.wordbH;
state.wordaR = state.wordh ^ state.wordaR;
state.wordaa = state.wordaj & ~state.wordaa;
state.wordaa = state.wordL ^ state.wordaa;
state.wordcA = state.wordaj & state.wordaA;
state.wordcA = state.wordh ^ state.wordcA;
state.wordcy = state.wordaj & ~state.wordF;
state.wordcy = state.wordcy & ~state.wordp;
state.wordbR = state.wordaj & state.wordcj;
state.wordbR = state.wordbH ^ state.wordbR;
state.wordcD = state.wordaj & state.wordh;
state.wordcD = state.wordbH ^ state.wordcD;
state.wordbH = state.wordM & ~state.wordE;
state.wordbH = state.wordbj ^ state.wordbH;
state.wordaS = state.wordbH ^ state.wordaS;
state.wordr = state.wordaS ^ state.wordr;
// wordD is updated, and the following gates combine it with wordab and wordT. Neither wordab nor
// wordT is assigned in this method, so they act as fixed masks for the duration of the call.
state.wordD = state.wordr ^ state.wordD;
state.wordr = state.wordD & ~state.wordh;
state.wordr = state.wordby ^ state.wordr;
state.wordcA = state.wordcA & ~state.wordD;
state.wordcA = state.words ^ state.wordcA;
state.words = state.wordbh & ~state.wordD;
state.words = state.wordL ^ state.words;
state.words = state.words & ~state.wordab;
state.wordbR = state.wordbR & ~state.wordD;
state.wordbR = state.wordW ^ state.wordbR;
state.wordbL = state.wordbL | state.wordD;
state.wordbL = state.wordao ^ state.wordbL;
state.wordbL = state.wordbL & ~state.wordab;
state.wordao = state.wordcD & ~state.wordD;
state.wordao = state.wordaA ^ state.wordao;
state.wordao = state.wordao & ~state.wordab;
state.wordaA = state.wordcj & ~state.wordD;
state.wordaA = state.wordcD ^ state.wordaA;
state.wordaA = state.wordaA & ~state.wordab;
state.wordaA = state.wordbR ^ state.wordaA;
state.wordaA = state.wordT & ~state.wordaA;
state.wordbR = state.wordD & ~state.wordh;
state.wordbR = state.wordcj ^ state.wordbR;
state.wordcj = state.wordd & ~state.wordD;
state.wordcj = state.wordaa ^ state.wordcj;
state.wordao = state.wordcj ^ state.wordao;
state.wordao = state.wordT & ~state.wordao;
state.wordcj = state.wordv & ~state.wordD;
state.wordaa = state.wordD | state.wordba;
state.wordaa = state.wordaa & ~state.wordab;
state.wordck = state.wordck | state.wordD;
state.wordck = state.wordaf ^ state.wordck;
state.wordck = state.wordab | state.wordck;
state.wordck = state.wordr ^ state.wordck;
state.wordaA = state.wordck ^ state.wordaA;
// wordc, wordcd and worde are each folded once in this region. Each fold must come after the last
// gate that feeds its chain, and later statements read the folded values: wordcd masks wordG, and
// worde combines with wordY and wordA.
state.wordc = state.wordaA ^ state.wordc;
state.wordaA = state.wordD & state.wordB;
state.wordaA = state.wordaA & ~state.wordab;
state.wordaA = state.wordbR ^ state.wordaA;
state.wordaA = state.wordT & ~state.wordaA;
state.wordbR = state.wordaR & ~state.wordD;
state.wordbR = state.wordby ^ state.wordbR;
state.wordaa = state.wordbR ^ state.wordaa;
state.wordao = state.wordaa ^ state.wordao;
state.wordcd = state.wordao ^ state.wordcd;
state.wordbh = state.wordD & ~state.wordbh;
state.wordbh = state.wordaR ^ state.wordbh;
state.words = state.wordbh ^ state.words;
state.wordba = state.wordD & ~state.wordba;
state.wordba = state.wordby ^ state.wordba;
state.wordbL = state.wordba ^ state.wordbL;
state.wordbL = state.wordT & ~state.wordbL;
state.wordbL = state.words ^ state.wordbL;
state.worde = state.wordbL ^ state.worde;
state.wordB = state.wordD & state.wordB;
state.wordB = state.wordd ^ state.wordB;
state.wordB = state.wordab | state.wordB;
state.wordB = state.wordcA ^ state.wordB;
state.wordaA = state.wordB ^ state.wordaA;
// wordw is folded, then six combinations with wordcF follow. With wordw=1 and wordcF=0: wordaA=1,
// wordB=1, wordcA=0, wordd=1, wordbL=1, words=0 and wordba=0. words, being wordw & ~(wordw &
// ~wordcF), always equals wordba, which is wordw & wordcF.
state.wordw = state.wordaA ^ state.wordw;
state.wordaA = state.wordcF | state.wordw;
state.wordB = state.wordcF ^ state.wordw;
state.wordcA = state.wordcF & ~state.wordw;
state.wordd = state.wordcA | state.wordw;
state.wordbL = state.wordw & ~state.wordcF;
state.words = state.wordw & ~state.wordbL;
state.wordba = state.wordw & state.wordcF;
state.wordat = state.worda ^ state.wordat;
state.wordbk = state.wordat ^ state.wordbk;
state.wordbk = state.wordbn & ~state.wordbk;
state.wordbk = state.wordaQ ^ state.wordbk;
state.wordaY = state.wordbk ^ state.wordaY;
// wordS is folded here and then stays unchanged until near the end. Until then, every later
// reader, including the fold into wordaP, sees this value.
state.wordS = state.wordaY ^ state.wordS;
state.wordaY = state.wordS & ~state.wordbC;
state.wordbk = state.wordaY & ~state.wordbs;
// The statement above set wordbk to wordaY & ~wordbs, and this one applies the same mask to
// wordaY, so the two words are now equal.
state.wordaY = state.wordaY & ~state.wordbs;
state.wordaQ = state.wordbC | state.wordS;
state.wordat = state.wordbs | state.wordaQ;
// (wordbs | wordaQ) ^ wordaQ reduces to wordbs & ~wordaQ. A bit survives only where wordbs is set
// and wordaQ is clear: wordbs=1 and wordaQ=1 gives 1 ^ 1 = 0.
state.wordat = state.wordaQ ^ state.wordat;
state.wordaE = state.wordat ^ state.wordaE;
state.wordaE = state.wordK | state.wordaE;
state.wordat = state.wordaQ & ~state.wordbC;
state.wordat = state.wordbs | state.wordat;
state.wordaY = state.wordaQ ^ state.wordaY;
state.wordaY = state.wordae & ~state.wordaY;
state.wordaY = state.wordbC ^ state.wordaY;
state.wordcg = state.wordaY ^ state.wordcg;
state.wordcg = state.wordbe | state.wordcg;
state.wordaY = state.wordbC & ~state.wordS;
state.wordaV = state.wordaY ^ state.wordaV;
state.wordaV = state.wordae & state.wordaV;
state.wordaE = state.wordaV ^ state.wordaE;
state.wordaE = state.wordaE & ~state.wordbe;
state.wordaV = state.wordaY & ~state.wordbs;
state.wordaV = state.wordaV & ~state.wordae;
state.wordaV = state.wordK | state.wordaV;
state.wordaY = state.wordaY & ~state.wordbs;
state.wordaY = state.wordaQ ^ state.wordaY;
state.wordaX = state.wordaY ^ state.wordaX;
state.wordaX = state.wordK | state.wordaX;
state.wordaY = state.wordS ^ state.wordbC;
state.worda = state.wordbs | state.wordaY;
state.worda = state.wordaQ ^ state.worda;
state.wordby = state.wordae & ~state.worda;
state.wordbk = state.wordaY ^ state.wordbk;
state.wordbk = state.wordae | state.wordbk;
state.wordbh = state.wordS & state.wordbC;
state.wordau = state.wordbh ^ state.wordau;
state.wordau = state.wordK | state.wordau;
state.wordaR = state.wordbh & ~state.wordbs;
state.wordaR = state.wordaQ ^ state.wordaR;
state.wordaR = state.wordK | state.wordaR;
state.wordao = state.wordbs | state.wordbh;
// As above, (wordbs | wordbh) ^ wordbh leaves wordbs & ~wordbh. The value is then folded into
// wordch.
state.wordao = state.wordbh ^ state.wordao;
state.wordch = state.wordao ^ state.wordch;
state.wordch = state.wordK | state.wordch;
state.wordao = state.wordbh & state.wordae;
state.wordaa = state.wordbs | state.wordbh;
state.wordaa = state.wordaY ^ state.wordaa;
state.wordao = state.wordaa ^ state.wordao;
state.wordaV = state.wordao ^ state.wordaV;
state.wordao = state.wordbC & ~state.wordbh;
state.wordaa = state.wordbs | state.wordao;
state.wordaa = state.wordae & ~state.wordaa;
state.wordbR = state.wordbs | state.wordao;
state.wordbR = state.wordaQ ^ state.wordbR;
state.wordaa = state.wordbR ^ state.wordaa;
state.wordaR = state.wordaa ^ state.wordaR;
state.wordaR = state.wordaR & ~state.wordbe;
state.wordat = state.wordao ^ state.wordat;
state.wordca = state.wordat ^ state.wordca;
state.wordau = state.wordca ^ state.wordau;
state.wordcg = state.wordau ^ state.wordcg;
// wordx is folded, and the gates after it build the chains that end in wordG, wordY and wordac.
// All of them use wordh, wordp and wordN as masks.
state.wordx = state.wordcg ^ state.wordx;
state.wordcg = state.wordbJ ^ state.wordx;
state.wordau = state.wordp | state.wordcg;
state.wordca = state.wordcg & state.wordp;
// wordcg ^ (wordcg & wordp) reduces to wordcg & ~wordp. With wordcg=1 and wordp=1 the result is 0;
// with wordcg=1 and wordp=0 it is 1.
state.wordca = state.wordcg ^ state.wordca;
state.wordca = state.wordh & ~state.wordca;
state.wordcg = state.wordx & ~state.wordcE;
state.wordcg = state.wordbB ^ state.wordcg;
state.wordaq = state.wordcg ^ state.wordaq;
state.wordaq = state.wordh & ~state.wordaq;
state.wordao = state.wordx & state.wordcw;
state.wordao = state.wordbB ^ state.wordao;
state.wordao = state.wordp | state.wordao;
state.wordaa = state.wordx & ~state.wordbB;
state.wordaa = state.wordbx ^ state.wordaa;
state.wordau = state.wordaa ^ state.wordau;
state.wordau = state.wordh & ~state.wordau;
state.wordaa = state.wordx & state.wordaj;
state.wordao = state.wordaa ^ state.wordao;
state.wordau = state.wordao ^ state.wordau;
state.wordau = state.wordN & state.wordau;
state.wordao = state.wordx & ~state.wordcE;
state.wordao = state.wordbx ^ state.wordao;
state.wordcy = state.wordao ^ state.wordcy;
state.wordaq = state.wordcy ^ state.wordaq;
state.wordaq = state.wordN & state.wordaq;
state.wordcy = state.wordx & state.wordaj;
state.wordcy = state.wordF ^ state.wordcy;
state.wordbK = state.wordcy ^ state.wordbK;
state.wordbK = state.wordh & state.wordbK;
state.wordcy = state.wordx & ~state.wordbB;
state.wordcy = state.wordbJ ^ state.wordcy;
state.wordbK = state.wordcy ^ state.wordbK;
state.wordbK = state.wordN & ~state.wordbK;
state.wordcw = state.wordx & ~state.wordcw;
state.wordcw = state.wordcE ^ state.wordcw;
state.wordag = state.wordcw ^ state.wordag;
state.wordcw = state.wordx & state.wordbB;
state.wordcw = state.wordcz ^ state.wordcw;
state.wordcC = state.wordcw ^ state.wordcC;
state.wordcC = state.wordh & state.wordcC;
state.wordaF = state.wordcw ^ state.wordaF;
state.wordaD = state.wordaF ^ state.wordaD;
state.wordbK = state.wordaD ^ state.wordbK;
// wordbs is read here at its entry value, because it is updated only near the end of the method.
// The XOR closes the chain that started with wordaF and wordaD being rebuilt from wordcw.
state.wordbK = state.wordbK ^ state.wordbs;
state.wordaD = state.wordx & state.wordaj;
state.wordaD = state.wordaj ^ state.wordaD;
state.wordaD = state.wordaD & state.wordp;
state.wordaD = state.wordh & ~state.wordaD;
state.wordaD = state.wordag ^ state.wordaD;
state.wordag = state.wordx & ~state.wordbB;
state.wordag = state.wordbB ^ state.wordag;
state.wordcB = state.wordag ^ state.wordcB;
state.wordcB = state.wordh & state.wordcB;
state.wordcB = state.wordN & ~state.wordcB;
state.wordcB = state.wordaD ^ state.wordcB;
// wordG is folded, and three words are set to the same value, wordG & ~wordcd. They diverge only
// later, when each is combined differently with wordcq, wordy or wordcv. wordbB becomes (wordcd |
// wordG) ^ wordG, which is wordcd & ~wordG.
state.wordG = state.wordcB ^ state.wordG;
state.wordcB = state.wordG & ~state.wordcd;
state.wordaD = state.wordG & ~state.wordcd;
state.wordag = state.wordG & ~state.wordcd;
state.wordbB = state.wordcd | state.wordG;
state.wordbB = state.wordG ^ state.wordbB;
state.wordaF = state.wordcd | state.wordG;
state.wordcw = state.wordx & ~state.wordaj;
state.wordcw = state.wordbJ ^ state.wordcw;
state.wordbJ = state.wordcw ^ state.wordp;
state.wordcC = state.wordbJ ^ state.wordcC;
state.wordaq = state.wordcC ^ state.wordaq;
// wordY is folded, then its combinations with worde are taken. wordcE is worde & ~(worde &
// ~wordY), so it equals wordcC, which is wordY & worde. For example, wordY=1 and worde=1 gives
// wordcz=0, wordcE=1 and wordcC=1.
state.wordY = state.wordaq ^ state.wordY;
state.wordaq = state.worde | state.wordY;
state.wordcC = state.wordY & state.worde;
state.wordbJ = state.wordY ^ state.worde;
state.wordcz = state.worde & ~state.wordY;
state.wordcE = state.worde & ~state.wordcz;
state.wordcy = state.wordY & ~state.worde;
state.wordao = state.worde | state.wordcy;
state.wordcw = state.wordp | state.wordcw;
state.wordcw = state.wordcg ^ state.wordcw;
state.wordca = state.wordcw ^ state.wordca;
state.wordau = state.wordca ^ state.wordau;
// wordac is updated only here. The many AND-NOT and OR masks with wordac in the wordM block used
// its incoming value.
state.wordac = state.wordau ^ state.wordac;
state.wordat = state.wordae | state.wordat;
state.wordat = state.worda ^ state.wordat;
state.wordat = state.wordat & ~state.wordK;
state.wordbh = state.wordae | state.wordbh;
state.wordch = state.wordbh ^ state.wordch;
state.wordch = state.wordbe | state.wordch;
state.wordch = state.wordaV ^ state.wordch;
// wordbn is folded here. The gates after it use wordbn and wordl to rebuild words such as wordcc,
// wordbA, wordaw and wordcr. wordl and wordP are never assigned in this method, so their incoming
// values act as fixed masks.
state.wordbn = state.wordch ^ state.wordbn;
state.wordch = state.wordbn & ~state.wordbE;
state.wordaV = state.wordch & ~state.wordl;
state.wordaV = state.wordbn ^ state.wordaV;
state.wordbh = state.wordcf | state.wordaV;
state.wordbh = state.wordbn ^ state.wordbh;
state.wordbh = state.wordP | state.wordbh;
state.wordae = state.wordch & ~state.wordcf;
state.worda = state.wordch & ~state.wordcf;
state.wordcc = state.wordbn & ~state.wordcc;
state.wordcc = state.wordb ^ state.wordcc;
state.wordb = state.wordbz & state.wordcc;
state.wordau = state.wordbn | state.wordap;
state.wordau = state.wordau & ~state.wordbz;
state.wordau = state.wordcc ^ state.wordau;
state.wordcc = state.wordbE & ~state.wordbn;
state.wordca = state.wordcc & ~state.wordl;
state.wordcw = state.wordca & ~state.wordcf;
state.wordca = state.wordcf | state.wordca;
state.wordbA = state.wordbn | state.wordbA;
state.wordbA = state.wordam ^ state.wordbA;
state.wordb = state.wordbA ^ state.wordb;
state.wordbA = state.wordbE | state.wordbn;
state.wordcg = state.wordl | state.wordbA;
state.wordbx = state.wordcf | state.wordbA;
state.wordbx = state.wordbA ^ state.wordbx;
state.wordaa = state.wordbA & ~state.wordl;
state.wordaa = state.wordbE ^ state.wordaa;
state.worda = state.wordaa ^ state.worda;
state.worda = state.wordP | state.worda;
state.wordaa = state.wordbA & ~state.wordl;
state.wordbR = state.wordbA & ~state.wordl;
state.wordaQ = state.wordbA & ~state.wordbn;
state.wordck = state.wordl | state.wordaQ;
state.wordck = state.wordch ^ state.wordck;
state.wordr = state.wordbA & ~state.wordl;
state.wordr = state.wordcf | state.wordr;
state.wordcm = state.wordbn & state.wordcm;
state.wordcm = state.wordbz & ~state.wordcm;
state.wordaf = state.wordbE & state.wordbn;
state.wordcD = state.wordaf & ~state.wordl;
state.wordcD = state.wordbn ^ state.wordcD;
state.wordW = state.wordcf | state.wordcD;
state.wordcD = state.wordcD & state.wordcf;
state.wordcD = state.wordbn ^ state.wordcD;
state.wordcD = state.wordP | state.wordcD;
state.wordaS = state.wordbn & ~state.wordaf;
state.wordbH = state.wordl | state.wordaS;
state.wordbH = state.wordbA ^ state.wordbH;
state.wordca = state.wordbH ^ state.wordca;
state.wordbh = state.wordca ^ state.wordbh;
state.wordbR = state.wordaS ^ state.wordbR;
state.wordav = state.wordbR ^ state.wordav;
state.wordav = state.wordav & ~state.wordP;
state.wordav = state.wordbx ^ state.wordav;
state.wordav = state.wordbi & ~state.wordav;
state.wordcw = state.wordaf ^ state.wordcw;
state.wordbx = state.wordaf & ~state.wordl;
state.wordbx = state.wordcc ^ state.wordbx;
state.wordcc = state.wordl | state.wordbn;
state.wordcc = state.wordbA ^ state.wordcc;
state.wordcc = state.wordcf & ~state.wordcc;
state.wordcc = state.wordbn ^ state.wordcc;
state.wordcc = state.wordcc & ~state.wordP;
state.wordg = state.wordg & ~state.wordbn;
state.wordaw = state.wordbn & state.wordaw;
state.wordaw = state.wordaU ^ state.wordaw;
state.wordaw = state.wordbz & state.wordaw;
state.wordaw = state.wordcu ^ state.wordaw;
state.wordaw = state.wordcf | state.wordaw;
state.wordaw = state.wordb ^ state.wordaw;
// wordQ is folded a second time, with the wordaw chain. Only statements from here on see this
// value. That is why the wordaw rebuilt just after, and the gates near the end, differ from what
// the first wordQ would give.
state.wordQ = state.wordaw ^ state.wordQ;
state.wordaw = state.wordQ & ~state.wordcE;
state.wordaw = state.wordY ^ state.wordaw;
state.wordaw = state.wordbu | state.wordaw;
state.wordb = state.wordQ & ~state.wordcy;
state.wordcu = state.wordbE ^ state.wordbn;
state.wordaU = state.wordcu & ~state.wordl;
state.wordaU = state.wordaf ^ state.wordaU;
state.wordW = state.wordaU ^ state.wordW;
state.wordcD = state.wordW ^ state.wordcD;
state.wordcg = state.wordcu ^ state.wordcg;
state.wordr = state.wordcg ^ state.wordr;
state.worda = state.wordr ^ state.worda;
state.wordav = state.worda ^ state.wordav;
// wordo is folded, and combinations with wordcF, wordw and the values derived from them follow.
// wordo & wordcF, XORed with wordcF, reduces to wordcF & ~wordo. For example, wordo=1 and wordcF=1
// gives 0.
state.wordo = state.wordav ^ state.wordo;
state.wordav = state.wordo & state.wordcF;
state.wordav = state.wordcF ^ state.wordav;
state.worda = state.wordaA ^ state.wordo;
state.wordr = state.wordo & state.wordcF;
state.wordr = state.wordw ^ state.wordr;
state.wordcg = state.wordo & state.wordbL;
state.wordW = state.wordo & ~state.wordcF;
state.wordW = state.wordcF ^ state.wordW;
state.wordaU = state.wordo & state.wordw;
state.wordaU = state.wordbL ^ state.wordaU;
state.wordaf = state.wordo & state.wordcA;
state.wordaf = state.wordd ^ state.wordaf;
state.wordd = state.wordo & state.wordd;
state.wordd = state.wordba ^ state.wordd;
state.wordbA = state.wordo & ~state.wordB;
state.wordbA = state.wordbL ^ state.wordbA;
state.wordbR = state.wordo & ~state.wordcF;
state.wordbR = state.wordw ^ state.wordbR;
state.wordaS = state.wordo & ~state.wordcF;
state.wordaS = state.wordcA ^ state.wordaS;
state.wordca = state.wordo & state.wordB;
state.wordca = state.wordB ^ state.wordca;
state.wordbH = state.wordo & ~state.wordaA;
state.wordbH = state.wordba ^ state.wordbH;
state.wordba = state.wordo & state.wordcF;
state.wordba = state.wordcA ^ state.wordba;
state.wordcA = state.wordcu & ~state.wordl;
state.wordcA = state.wordch ^ state.wordcA;
state.wordae = state.wordcA ^ state.wordae;
state.wordae = state.wordae & ~state.wordP;
state.wordae = state.wordbi & ~state.wordae;
state.wordcA = state.wordcf | state.wordcu;
state.wordcA = state.wordaV ^ state.wordcA;
state.wordcA = state.wordcA & ~state.wordP;
state.wordcA = state.wordcw ^ state.wordcA;
state.wordcA = state.wordbi & state.wordcA;
state.wordcA = state.wordbh ^ state.wordcA;
state.wordbb = state.wordcA ^ state.wordbb;
state.wordaa = state.wordcu ^ state.wordaa;
state.wordaa = state.wordcf | state.wordaa;
state.wordaa = state.wordck ^ state.wordaa;
state.wordcc = state.wordaa ^ state.wordcc;
state.wordae = state.wordcc ^ state.wordae;
// wordK is updated only here. Earlier gates that ORed wordK into wordaE, wordaV, wordaX, wordau,
// wordaR and wordch, and the AND-NOT into wordat, all used its incoming value.
state.wordK = state.wordae ^ state.wordK;
state.wordcq = state.wordcq & ~state.wordbn;
state.wordaP = state.wordbn & state.wordaP;
state.wordaP = state.wordbz & state.wordaP;
state.wordbp = state.wordbn & ~state.wordbp;
state.wordbp = state.wordcv ^ state.wordbp;
state.wordbp = state.wordbz & state.wordbp;
state.wordbp = state.wordg ^ state.wordbp;
state.wordbp = state.wordcf | state.wordbp;
state.wordcr = state.wordbn & state.wordcr;
state.wordcr = state.wordaT ^ state.wordcr;
state.wordcr = state.wordbz & state.wordcr;
state.wordcr = state.wordcq ^ state.wordcr;
state.wordcr = state.wordcf | state.wordcr;
state.wordcr = state.wordau ^ state.wordcr;
// The second fold into wordM comes after every gate that used the first wordM as a mask, so none
// of those gates sees this value.
state.wordM = state.wordcr ^ state.wordM;
state.wordcr = state.wordcf | state.wordbn;
state.wordcr = state.wordbx ^ state.wordcr;
state.wordcr = state.wordP | state.wordcr;
state.wordcs = state.wordbn & ~state.wordcs;
state.wordcs = state.wordai ^ state.wordcs;
state.wordai = state.wordl | state.wordbn;
state.wordai = state.wordcf | state.wordai;
state.wordai = state.wordaQ ^ state.wordai;
state.wordcr = state.wordai ^ state.wordcr;
state.wordcr = state.wordbi & ~state.wordcr;
state.wordcr = state.wordcD ^ state.wordcr;
// worday is updated only here. Gates before this point that ORed or AND-NOTed worday used its
// entry value. The gates that follow combine the new worday with wordG and wordcd.
state.worday = state.wordcr ^ state.worday;
state.wordcr = state.wordG | state.worday;
state.wordcD = state.wordcd | state.wordcr;
state.wordcr = state.wordcd | state.wordcr;
state.wordcr = state.worday ^ state.wordcr;
state.wordai = state.worday ^ state.wordG;
state.wordaQ = state.wordcd | state.wordai;
state.wordbx = state.wordai & ~state.wordcd;
state.wordau = state.wordai ^ state.wordcd;
state.wordcq = state.wordG & ~state.worday;
state.wordaT = state.wordG & ~state.wordcq;
state.wordaT = state.wordcd | state.wordaT;
state.wordaT = state.wordcq ^ state.wordaT;
state.wordcB = state.wordcq ^ state.wordcB;
state.wordbx = state.wordcq ^ state.wordbx;
state.wordg = state.worday & state.wordG;
state.wordg = state.wordg ^ state.wordcd;
state.wordcv = state.worday & ~state.wordG;
state.wordae = state.wordG | state.wordcv;
state.wordaQ = state.wordae ^ state.wordaQ;
state.wordae = state.wordae & ~state.wordcd;
state.wordae = state.worday ^ state.wordae;
state.wordcc = state.wordcd | state.wordcv;
state.wordcc = state.wordai ^ state.wordcc;
state.wordai = state.wordcv & ~state.wordcd;
state.wordag = state.wordcv ^ state.wordag;
state.wordcp = state.wordbn & ~state.wordcp;
state.wordcp = state.wordbY ^ state.wordcp;
state.wordcp = state.wordbz & ~state.wordcp;
state.wordcp = state.wordcs ^ state.wordcp;
state.wordbp = state.wordcp ^ state.wordbp;
// wordy is folded here, and the gates that follow mask it against wordG, wordcd and wordaI.
// Earlier, wordbP was folded with wordy's entry value, so the two uses of wordy see different
// values.
state.wordy = state.wordbp ^ state.wordy;
state.wordcr = state.wordcr & ~state.wordy;
state.wordcr = state.wordau ^ state.wordcr;
state.wordbp = state.wordbB & state.wordy;
state.wordbp = state.wordaF ^ state.wordbp;
state.wordbp = state.wordaI & ~state.wordbp;
state.wordae = state.wordy | state.wordae;
state.wordaD = state.wordy & ~state.wordaD;
state.wordaD = state.wordaQ ^ state.wordaD;
state.wordbB = state.wordbB & state.wordy;
state.wordbB = state.wordcD ^ state.wordbB;
state.wordbp = state.wordbB ^ state.wordbp;
state.wordbB = state.wordcq & ~state.wordy;
state.wordbB = state.wordcq ^ state.wordbB;
state.wordbB = state.wordaI & ~state.wordbB;
state.wordbB = state.wordaD ^ state.wordbB;
state.wordcc = state.wordy & ~state.wordcc;
state.wordcc = state.wordau ^ state.wordcc;
state.wordaF = state.wordy & ~state.wordaF;
state.wordaF = state.wordbx ^ state.wordaF;
state.wordaF = state.wordaI & ~state.wordaF;
state.wordaF = state.wordae ^ state.wordaF;
state.wordcq = state.wordy & ~state.wordcq;
state.wordcq = state.worday ^ state.wordcq;
state.wordcq = state.wordaI & ~state.wordcq;
state.wordcq = state.wordcr ^ state.wordcq;
state.wordaT = state.wordaT ^ state.wordy;
state.wordcr = state.wordy & ~state.wordg;
state.wordcr = state.worday ^ state.wordcr;
state.wordcr = state.wordcr & state.wordaI;
state.wordcr = state.wordaT ^ state.wordcr;
state.wordg = state.wordy | state.wordg;
state.wordg = state.wordau ^ state.wordg;
state.wordg = state.wordaI & ~state.wordg;
state.wordau = state.wordG | state.wordy;
state.wordag = state.wordag & state.wordy;
state.wordag = state.wordcB ^ state.wordag;
state.wordag = state.wordaI & ~state.wordag;
state.wordag = state.wordcc ^ state.wordag;
state.wordcc = state.wordy & ~state.wordG;
state.wordai = state.wordai & state.wordy;
state.wordai = state.wordG ^ state.wordai;
state.wordg = state.wordai ^ state.wordg;
state.wordai = state.wordy & ~state.wordG;
state.wordct = state.wordbn & state.wordct;
state.wordct = state.wordbG ^ state.wordct;
state.wordaP = state.wordct ^ state.wordaP;
state.wordaP = state.wordaP & ~state.wordcf;
state.wordam = state.wordbn & ~state.wordam;
state.wordam = state.wordcl ^ state.wordam;
state.wordcm = state.wordam ^ state.wordcm;
state.wordaP = state.wordcm ^ state.wordaP;
// wordS still holds the value folded in after the wordbk chain; it is reassigned a little further
// on. The XOR must therefore stay before that reassignment.
state.wordaP = state.wordaP ^ state.wordS;
state.wordbs = state.wordS & ~state.wordbs;
// wordbs is updated here, after every earlier read of it, including the XOR into wordbK, so those
// reads used the incoming word.
state.wordbs = state.wordaY ^ state.wordbs;
state.wordbk = state.wordbs ^ state.wordbk;
state.wordat = state.wordbk ^ state.wordat;
state.wordaR = state.wordat ^ state.wordaR;
// wordbl is folded, and the gates after it build combinations with wordj, wordbE and wordal. They
// rebuild wordaY, wordS, wordat, wordam and wordbM, which later feed wordE, wordO, wordm and
// wordA.
state.wordbl = state.wordaR ^ state.wordbl;
state.wordaR = state.wordj & ~state.wordbl;
state.wordat = state.wordbE & state.wordaR;
state.wordbk = state.wordbl & state.wordj;
state.wordaY = state.wordbE & state.wordbk;
state.wordaY = state.wordaR ^ state.wordaY;
state.wordaY = state.wordal | state.wordaY;
state.wordaR = state.wordj | state.wordbl;
state.wordaR = state.wordbE & ~state.wordaR;
state.wordaR = state.wordaR & state.wordal;
state.wordaR = state.wordaW ^ state.wordaR;
state.wordaW = state.wordbl & ~state.wordj;
state.wordS = state.wordbE & state.wordaW;
// wordaW ^ (wordbE & wordaW) reduces to wordaW & ~wordbE, and the next statement then keeps only
// the wordal bits. For example, wordaW=1, wordbE=0 and wordal=1 gives wordS=1.
state.wordS = state.wordaW ^ state.wordS;
state.wordS = state.wordS & state.wordal;
state.wordat = state.wordaW ^ state.wordat;
state.wordcm = state.wordal | state.wordat;
state.wordat = state.wordat & state.wordal;
state.wordaW = state.wordj | state.wordaW;
state.wordam = state.wordbE & state.wordaW;
state.wordam = state.wordbk ^ state.wordam;
state.wordat = state.wordam ^ state.wordat;
state.wordaW = state.wordaW ^ state.wordbE;
state.wordaW = state.wordal & state.wordaW;
state.wordaW = state.wordbM ^ state.wordaW;
state.wordaW = state.wordaL & ~state.wordaW;
state.wordbM = state.wordbl & ~state.wordal;
state.wordbM = state.wordbS ^ state.wordbM;
state.wordbM = state.wordaL & ~state.wordbM;
state.wordbM = state.wordat ^ state.wordbM;
state.wordbM = state.wordbM & ~state.wordbi;
state.wordat = state.wordbl ^ state.wordj;
state.wordbO = state.wordat ^ state.wordbO;
state.wordbO = state.wordaL & state.wordbO;
state.wordbO = state.wordaR ^ state.wordbO;
state.wordaR = state.wordbE & ~state.wordat;
state.wordaR = state.wordj ^ state.wordaR;
state.wordbS = state.wordal | state.wordaR;
state.wordaR = state.wordal | state.wordaR;
state.wordam = state.wordbE & ~state.wordat;
state.wordam = state.wordbl ^ state.wordam;
state.wordaR = state.wordam ^ state.wordaR;
state.wordaR = state.wordaL & ~state.wordaR;
state.wordaR = state.wordcm ^ state.wordaR;
state.wordaR = state.wordaR & ~state.wordbi;
state.wordcm = state.wordbE & ~state.wordat;
state.wordcm = state.wordal | state.wordcm;
state.wordbk = state.wordbE & ~state.wordbl;
state.wordbk = state.wordat ^ state.wordbk;
state.wordbk = state.wordbk ^ state.wordal;
state.wordbI = state.wordbl ^ state.wordbI;
state.wordaY = state.wordbI ^ state.wordaY;
state.wordt = state.wordaY ^ state.wordt;
state.wordaR = state.wordt ^ state.wordaR;
state.wordE = state.wordaR ^ state.wordE;
// wordE is updated only here. wordr, rebuilt from wordo, wordcF and wordw, is masked with the new
// value. Earlier AND and AND-NOT gates with wordE used its entry value.
state.wordr = state.wordr & ~state.wordE;
state.wordaR = state.wordaL & state.wordbI;
state.wordaR = state.wordbk ^ state.wordaR;
state.wordbM = state.wordaR ^ state.wordbM;
// wordO is updated only here. The masks near the top that fed wordcG and wordbq used its incoming
// value, and the gates after this combine the new wordO with wordy and wordG.
state.wordO = state.wordbM ^ state.wordO;
state.wordbM = state.wordO ^ state.wordy;
state.wordaR = state.wordG | state.wordO;
state.wordaR = state.wordbM ^ state.wordaR;
state.wordbk = state.wordO & ~state.wordy;
state.wordt = state.wordbk & ~state.wordG;
state.wordaY = state.wordbk & ~state.wordG;
state.wordcl = state.wordy | state.wordbk;
state.wordct = state.wordcl & ~state.wordG;
state.wordbG = state.wordcl & ~state.wordG;
state.wordbG = state.wordy ^ state.wordbG;
state.wordai = state.wordbk ^ state.wordai;
state.wordcB = state.wordbk & ~state.wordG;
state.wordcB = state.wordy ^ state.wordcB;
state.wordaT = state.wordO | state.wordy;
state.wordau = state.wordaT ^ state.wordau;
state.wordaT = state.wordO & ~state.wordG;
state.wordae = state.wordy & ~state.wordO;
state.wordaY = state.wordae ^ state.wordaY;
state.wordbx = state.wordy & ~state.wordae;
state.wordct = state.wordbx ^ state.wordct;
state.wordaD = state.wordG | state.wordbx;
state.wordaD = state.wordae ^ state.wordaD;
state.wordcD = state.wordae & ~state.wordG;
state.wordcD = state.wordcl ^ state.wordcD;
state.wordcl = state.wordae ^ state.wordG;
state.wordaQ = state.wordO & ~state.wordG;
state.wordaQ = state.wordO ^ state.wordaQ;
state.wordcp = state.wordO & state.wordy;
state.wordcp = state.wordcp & ~state.wordG;
state.wordcp = state.wordbx ^ state.wordcp;
state.wordbS = state.wordbI ^ state.wordbS;
state.wordbS = state.wordaL & state.wordbS;
state.wordcm = state.wordbI ^ state.wordcm;
state.wordbS = state.wordcm ^ state.wordbS;
state.wordbS = state.wordbS | state.wordbi;
state.wordbS = state.wordbO ^ state.wordbS;
// wordm is folded with the wordbS chain, which ends with wordbi and wordbO. wordbi was folded once
// in the wordM block, so this read uses that value.
state.wordm = state.wordbS ^ state.wordm;
state.wordbS = state.wordbE & state.wordbl;
state.wordbS = state.wordat ^ state.wordbS;
state.wordat = state.wordal & state.wordbS;
state.wordat = state.wordbI ^ state.wordat;
state.wordaW = state.wordat ^ state.wordaW;
state.wordbS = state.wordal & ~state.wordbS;
state.wordbS = state.wordam ^ state.wordbS;
state.wordbS = state.wordaL & state.wordbS;
state.wordbS = state.wordS ^ state.wordbS;
state.wordbS = state.wordbi | state.wordbS;
state.wordbS = state.wordaW ^ state.wordbS;
// wordA is updated only here. The early gates that masked with wordA used its entry value, and the
// remaining gates combine the new wordA with worde, wordY, wordcz and wordQ.
state.wordA = state.wordbS ^ state.wordA;
state.wordbS = state.wordA & state.worde;
// (wordA & worde) ^ worde reduces to worde & ~wordA, which is then ANDed with ~wordQ. For example,
// worde=1, wordA=0 and wordQ=0 gives 1.
state.wordbS = state.worde ^ state.wordbS;
state.wordbS = state.wordQ & ~state.wordbS;
state.wordaW = state.wordA & state.wordcy;
state.wordaW = state.worde ^ state.wordaW;
state.wordS = state.wordQ & ~state.wordaW;
state.wordaW = state.wordQ & ~state.wordaW;
state.wordam = state.worde ^ state.wordA;
state.wordam = state.wordQ & ~state.wordam;
state.wordat = state.wordA & state.wordbJ;
state.wordat = state.wordbJ ^ state.wordat;
state.wordbI = state.wordQ & ~state.wordA;
state.wordbO = state.wordA & state.worde;
state.wordbO = state.wordcE ^ state.wordbO;
state.wordbO = state.wordQ & ~state.wordbO;
state.wordcm = state.wordA & ~state.wordcy;
state.wordcm = state.wordcz ^ state.wordcm;
state.wordbI = state.wordcm ^ state.wordbI;
state.wordbS = state.wordcm ^ state.wordbS;
state.wordbS = state.wordbS & ~state.wordbu;
state.wordcm = state.wordA & ~state.worde;
state.wordcm = state.wordcz ^ state.wordcm;
state.wordcm = state.wordQ & state.wordcm;
state.wordbx = state.wordA & state.wordcz;
state.wordbx = state.wordcz ^ state.wordbx;
state.wordcs = state.wordA & ~state.wordcz;
state.wordcs = state.wordY ^ state.wordcs;
state.wordam = state.wordcs ^ state.wordam;
state.wordam = state.wordam & ~state.wordbu;
state.wordaq = state.wordA & ~state.wordaq;
state.wordaq = state.wordaq & ~state.wordQ;
state.wordaq = state.wordbu | state.wordaq;
state.wordaq = state.wordbI ^ state.wordaq;
state.wordbI = state.wordA & state.wordY;
state.wordbI = state.wordcE ^ state.wordbI;
state.wordbI = state.wordQ & ~state.wordbI;
state.wordcs = state.wordA & state.worde;
state.wordcs = state.wordQ & ~state.wordcs;
state.wordcs = state.wordat ^ state.wordcs;
state.wordcs = state.wordcs & ~state.wordbu;
state.wordcv = state.wordA & ~state.wordcz;
state.wordcv = state.worde ^ state.wordcv;
state.wordb = state.wordcv ^ state.wordb;
// wordb, rebuilt from wordQ and wordcy after wordQ's second fold, is XORed with wordcv and then
// folded into wordaw. Nothing reads wordaw after this point in the call, so the value is left in
// the state for whoever reads it next.
state.wordaw = state.wordb ^ state.wordaw;
	}

	
}
