/*
 * Holds the working state of a bitsliced cipher as plain mutable long fields with no methods, so
 * the transforms that share an instance pass data to each other only through these fields. A new
 * instance starts with every word zero, as Java sets for long fields, and nothing here resets it;
 * callers load the words they need before a transform reads them. Since a long has 64 bits, one
 * state carries at most 64 lanes side by side.
 */
package unnamed;

/**
 * The shared words of one cipher state. Each word is a bit slice: bit i of every word belongs to
 * lane i. BitsliceBlockTransform reads and writes the slice words, BitslicedPermutation the others;
 * both change them in place, so every holder of the same state sees the new values.
 */
final class CipherState {

    /**
     * The slice words are named by number, but only the numbers declared here exist; for example
     * there is no slice7 or slice15, so code that indexes slices must map each number to one of
     * these fields.
     */
    long slice0, slice1, slice2, slice3, slice4, slice5, slice6, slice8, slice9, slice10, slice11,
        slice12, slice13, slice14, slice16, slice17, slice18, slice20, slice21, slice22, slice23,
        slice24, slice25, slice26, slice27, slice28, slice29, slice30, slice31, slice32, slice33,
        slice34, slice35, slice36, slice37, slice38, slice39, slice40, slice41, slice42, slice43,
        slice44, slice45, slice46, slice47, slice49, slice50, slice51, slice52, slice53, slice54,
        slice55, slice56, slice58, slice59, slice60, slice61, slice62, slice63, slice64, slice65,
        slice66, slice67, slice68, slice69, slice70, slice71, slice72, slice73, slice74, slice75,
        slice76, slice77, slice78, slice79, slice80, slice81, slice82, slice83, slice84, slice85,
        slice86, slice87, slice88, slice89, slice90, slice91, slice92, slice93, slice94, slice95,
        slice96, slice97, slice98, slice99, slice100, slice101, slice102, slice103, slice104,
        slice105, slice106, slice107, slice108, slice109, slice110, slice111, slice112, slice113,
        slice114, slice115, slice116, slice117, slice118, slice119, slice120, slice121, slice122,
        slice123, slice124, slice125, slice126, slice127, slice128, slice129, slice130, slice131,
        slice132, slice133, slice134, slice135, slice136, slice137, slice138, slice139, slice140,
        slice141, slice142, slice143, slice144, slice145, slice146, slice147, slice148, slice149,
        slice150, slice151, slice152, slice153, slice154, slice155, slice156, slice157, slice158,
        slice159, slice160, slice161, slice162, slice163, slice164;

    /**
     * The other words follow their own naming, with no order the code relies on; they are
     * package-private, so only classes in this package read or change them, and a change through
     * one reference is seen by every holder of that instance.
     */
    long wordA, wordB, wordD, wordE, wordF, wordG, wordH, wordI, wordJ, wordK, wordL, wordM, wordN,
        wordO, wordP, wordQ, wordR, wordS, wordT, wordU, wordV, wordW, wordY, wordZ, worda, wordaA,
        wordaB, wordaC, wordaD, wordaE, wordaF, wordaH, wordaI, wordaJ, wordaK, wordaL, wordaM,
        wordaN, wordaO, wordaP, wordaQ, wordaR, wordaS, wordaT, wordaU, wordaV, wordaW, wordaX,
        wordaY, wordaZ, wordaa, wordab, wordac, wordad, wordae, wordaf, wordag, wordah, wordai,
        wordaj, wordak, wordal, wordam, wordan, wordao, wordap, wordaq, wordar, wordas, wordat,
        wordau, wordav, wordaw, wordax, worday, wordaz, wordb, wordbA, wordbB, wordbC, wordbD,
        wordbE, wordbG, wordbH, wordbI, wordbJ, wordbK, wordbL, wordbM, wordbN, wordbO, wordbP,
        wordbQ, wordbR, wordbS, wordbT, wordbU, wordbV, wordbW, wordbX, wordbY, wordbZ, wordba,
        wordbb, wordbc, wordbd, wordbe, wordbf, wordbg, wordbh, wordbi, wordbj, wordbk, wordbl,
        wordbm, wordbn, wordbo, wordbp, wordbq, wordbr, wordbs, wordbu, wordbv, wordbw, wordbx,
        wordby, wordbz, wordc, wordcA, wordcB, wordcC, wordcD, wordcE, wordcF, wordcG, wordca,
        wordcb, wordcc, wordcd, wordce, wordcf, wordcg, wordch, wordci, wordcj, wordck, wordcl,
        wordcm, wordcn, wordco, wordcp, wordcq, wordcr, wordcs, wordct, wordcu, wordcv, wordcw,
        wordcx, wordcy, wordcz, wordd, worde, wordg, wordh, wordi, wordj, wordk, wordl, wordm,
        wordn, wordo, wordp, wordq, wordr, words, wordt, wordv, wordw, wordx, wordy, wordz;
}
