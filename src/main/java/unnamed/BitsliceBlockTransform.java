/*
 * Applies one pass of a fixed bitsliced boolean circuit to the word fields of a CipherState held
 * by reference, and implements BlockTransform so callers can run it through that interface. Every
 * step combines fields with AND, OR, XOR and NOT, so each bit position of the words is computed
 * independently of the others. The code is straight-line, with no branches or loops, and its
 * results stay in the same CipherState object. That object is shared rather than copied, so any
 * other holder of it sees the new values and the next call starts from them. Neither the byte
 * arrays passed to processBlock nor the byte given to the package constructor takes part in the
 * computation.
 */
package unnamed;

/**
 * Holds no data of its own beyond the state reference, and every call to processBlock reads and
 * rewrites fields of that one CipherState. Two instances built on the same state therefore work on
 * the same words.
 */
final class BitsliceBlockTransform implements BlockTransform {

    /**
     * Assigned only by the private constructor and never reassigned in this class. It is both the
     * source and the destination of every value processBlock computes.
     */
    private CipherState state;
    /**
     * Stores the reference as given, without copying. A null argument is accepted here, but the
     * first field access in processBlock then throws NullPointerException.
     */
    private BitsliceBlockTransform(CipherState st) {
        state = st;
    }

    /**
     * Entry point for callers in the package. The byte parameter is ignored and construction
     * delegates to the private constructor, so instances built with different byte values behave
     * the same.
     */
    BitsliceBlockTransform(CipherState st, byte unused) {
        this(st);
    }

    // Runs the bitsliced boolean circuit over the shared state words; the block arrays are not read or written.
    @Override
    public final void processBlock(byte[] blkIn, byte[] blkOut) {

        // Every call runs the same operations in the same order, whatever the word values are. The
        // steps must keep this order because many fields are reused as scratch and overwritten
        // once their old value has been consumed. For example, slice150 is read into slice121 two
        // steps below and only then replaced.
        state.slice160 ^= state.slice120;
        state.slice160 ^= state.slice25;
        state.slice148 ^= state.slice160;
        state.slice121 &= state.slice25;
        state.slice121 ^= state.slice150;
        // slice150 takes a fresh value from slice1 and slice55. Its previous value has already
        // been folded into slice121 above, so moving this assignment earlier would change
        // slice121.
        state.slice150 = state.slice1 ^ state.slice55;
        state.slice160 = state.slice150 ^ state.slice39;
        // OR followed by XOR with the same operand leaves slice39 AND NOT slice150. With slice39=1
        // and slice150=0 the result is 1^0=1; with both equal to 1 it is 1^1=0.
        state.slice120 = state.slice39 | state.slice150;
        state.slice120 ^= state.slice150;
        state.slice73 ^= state.slice120;
        // The OR is computed again because slice120's earlier value was consumed by slice73, and
        // slice39 OR slice150 is needed again before the mask with NOT slice63. Per bit,
        // slice39=0, slice150=1, slice63=0 gives 1.
        state.slice120 = state.slice39 | state.slice150;
        state.slice120 &=  ~ state.slice63;
        state.slice120 ^= state.slice155;
        state.slice145 ^= state.slice120;
        // slice120 is rebuilt as a chain: each OR with slice63 or slice47 forces a bit to 1
        // wherever that mask is set, and each XOR flips bits by the next operand. One bit traced:
        // 1 AND NOT 0 = 1, ^0 = 1, |0 = 1, ^1 = 0, |1 = 1, ^0 = 1.
        state.slice120 = state.slice1 &  ~ state.slice39;
        state.slice120 ^= state.slice55;
        state.slice120 |= state.slice63;
        state.slice120 ^= state.slice138;
        state.slice120 |= state.slice47;
        state.slice120 ^= state.slice73;
        state.slice73 = state.slice1 ^ state.slice17;
        state.slice73 &= state.slice25;
        state.slice73 ^= state.slice147;
        // ANDing slice63 with the complement of slice73's own value leaves slice63 AND NOT the
        // term just built. With slice63=1 and slice73=0 the bit becomes 1, and it is 0 wherever
        // slice63 is 0.
        state.slice73 = state.slice63 &  ~ state.slice73;
        state.slice73 ^= state.slice121;
        state.slice99 ^= state.slice73;
        // slice26 is updated before the next two steps read it, so slice99 and slice73 come from
        // the new slice26, not the value the call started with.
        state.slice26 ^= state.slice99;
        state.slice99 = state.slice26 &  ~ state.slice42;
        state.slice73 = state.slice42 | state.slice26;
        // slice147 holds slice55 AND slice1 as a shared term for the following steps. It is
        // redefined later, so each reader below gets the value current at its own position.
        state.slice147 = state.slice55 & state.slice1;
        state.slice138 = state.slice147 & state.slice63;
        state.slice138 ^= state.slice141;
        state.slice138 &=  ~ state.slice47;
        state.slice135 ^= state.slice147;
        state.slice70 ^= state.slice135;
        state.slice70 |= state.slice47;
        state.slice135 = state.slice147 &  ~ state.slice39;
        state.slice135 ^= state.slice150;
        state.slice135 |= state.slice63;
        state.slice135 ^= state.slice160;
        state.slice85 ^= state.slice135;
        state.slice85 |= state.slice31;
        state.slice85 ^= state.slice72;
        state.slice58 ^= state.slice85;
        state.slice85 = state.slice42 &  ~ state.slice58;
        state.slice72 = state.slice26 &  ~ state.slice58;
        state.slice135 = state.slice39 | state.slice147;
        state.slice135 ^= state.slice91;
        // Together with the next step this yields slice147 AND slice39. With slice147=1 and
        // slice39=1 the intermediate is 0, and XOR with slice147 gives 1; with slice39=0 the
        // result is 1^1=0.
        state.slice91 = state.slice147 &  ~ state.slice39;
        state.slice91 ^= state.slice147;
        state.slice150 = state.slice91 &  ~ state.slice63;
        state.slice150 ^= state.slice89;
        state.slice138 ^= state.slice150;
        state.slice138 |= state.slice31;
        state.slice138 ^= state.slice120;
        state.slice60 ^= state.slice138;
        // A group of terms is derived here from slice6, slice60, slice38 and slice14, using the
        // slice60 updated just above. Moving that update after these steps would feed the old
        // slice60 into all of them.
        state.slice138 = state.slice6 & state.slice60;
        state.slice120 = state.slice6 &  ~ state.slice60;
        state.slice120 &= state.slice14;
        state.slice120 ^= state.slice60;
        state.slice111 ^= state.slice60;
        state.slice150 = state.slice60 &  ~ state.slice38;
        // slice89 and slice150 both receive slice6 AND (slice60 AND NOT slice38). slice89 keeps
        // this value for a later OR with slice30, while slice150 is modified further in place.
        state.slice89 = state.slice6 & state.slice150;
        state.slice150 = state.slice6 & state.slice150;
        state.slice150 ^= state.slice60;
        state.slice161 ^= state.slice150;
        state.slice150 &=  ~ state.slice14;
        state.slice150 ^= state.slice60;
        state.slice141 = state.slice38 &  ~ state.slice60;
        state.slice155 = state.slice6 & state.slice141;
        state.slice155 ^= state.slice141;
        state.slice155 &=  ~ state.slice14;
        // These two steps give slice14 AND NOT (slice6 AND slice141), where slice141 is slice38
        // AND NOT slice60. With slice6=1, slice38=1, slice60=0 and slice14=1 the result is 1 AND
        // NOT 1 = 0.
        state.slice141 = state.slice6 & state.slice141;
        state.slice141 = state.slice14 &  ~ state.slice141;
        state.slice141 ^= state.slice111;
        state.slice111 = state.slice38 | state.slice60;
        state.slice106 = state.slice6 &  ~ state.slice111;
        state.slice138 ^= state.slice111;
        state.slice138 = state.slice14 &  ~ state.slice138;
        // slice111 is slice38 OR slice60, so AND NOT slice60 reduces it to slice38 AND NOT slice60
        // before the complement-and-mask with slice6.
        state.slice132 = state.slice111 &  ~ state.slice60;
        state.slice132 = state.slice6 &  ~ state.slice132;
        state.slice132 ^= state.slice111;
        state.slice111 = state.slice38 & state.slice60;
        state.slice97 = state.slice111 ^ state.slice6;
        state.slice97 |= state.slice14;
        state.slice108 = state.slice60 &  ~ state.slice111;
        state.slice110 = state.slice6 &  ~ state.slice108;
        state.slice66 = state.slice110 & state.slice14;
        state.slice110 = state.slice14 | state.slice110;
        state.slice110 ^= state.slice159;
        state.slice108 = state.slice6 &  ~ state.slice108;
        state.slice108 ^= state.slice111;
        state.slice97 ^= state.slice108;
        state.slice92 ^= state.slice111;
        state.slice92 = state.slice14 & state.slice92;
        state.slice92 ^= state.slice159;
        // slice159 is reused as scratch for slice38 XOR slice60. The XOR with slice6 a few steps
        // later turns it into the three-input parity that slice66 reads.
        state.slice159 = state.slice38 ^ state.slice60;
        state.slice136 = state.slice6 &  ~ state.slice159;
        state.slice136 ^= state.slice111;
        state.slice138 ^= state.slice136;
        state.slice159 ^= state.slice6;
        state.slice66 ^= state.slice159;
        // slice91 still holds slice147 AND slice39 from above. The chain ORs in slice47, masks
        // with NOT slice31 and folds the result into slice10.
        state.slice157 ^= state.slice91;
        state.slice157 |= state.slice47;
        state.slice157 ^= state.slice109;
        state.slice157 &=  ~ state.slice31;
        state.slice157 ^= state.slice145;
        state.slice10 ^= state.slice157;
        state.slice147 = state.slice55 &  ~ state.slice147;
        state.slice147 |= state.slice39;
        state.slice147 ^= state.slice154;
        state.slice154 = state.slice63 &  ~ state.slice147;
        state.slice154 ^= state.slice160;
        state.slice64 ^= state.slice154;
        state.slice147 &=  ~ state.slice63;
        state.slice147 ^= state.slice135;
        state.slice70 ^= state.slice147;
        state.slice70 &=  ~ state.slice31;
        state.slice70 ^= state.slice64;
        state.slice8 ^= state.slice70;
        state.slice70 = state.slice8 &  ~ state.slice32;
        // slice64, slice154 and slice157 are each set to slice8 AND slice32, and slice147 and
        // slice135 both get that value AND NOT slice24. The copies are kept apart because each is
        // later changed or read at a different point.
        state.slice64 = state.slice8 & state.slice32;
        state.slice147 = state.slice64 &  ~ state.slice24;
        state.slice135 = state.slice64 &  ~ state.slice24;
        state.slice154 = state.slice8 & state.slice32;
        // AND NOT followed by XOR with slice32 gives slice8 OR slice32. The bit pairs (1,0), (0,1)
        // and (1,1) give 1, and only (0,0) gives 0.
        state.slice160 = state.slice8 &  ~ state.slice32;
        state.slice160 ^= state.slice32;
        state.slice157 = state.slice8 & state.slice32;
        state.slice145 = state.slice8 &  ~ state.slice32;
        // slice109 is slice9 AND NOT slice1. It is folded into slice126 now and into slice67
        // further down.
        state.slice109 = state.slice9 &  ~ state.slice1;
        state.slice126 ^= state.slice109;
        state.slice126 &=  ~ state.slice63;
        state.slice126 ^= state.slice121;
        state.slice151 ^= state.slice126;
        // slice30 is updated here, and the long run of steps that follows derives terms from
        // slice0, slice30 and slice54, all using this new slice30.
        state.slice30 ^= state.slice151;
        state.slice89 |= state.slice30;
        state.slice89 ^= state.slice120;
        state.slice132 |= state.slice30;
        state.slice132 ^= state.slice108;
        state.slice155 |= state.slice30;
        state.slice155 ^= state.slice97;
        state.slice143 ^= state.slice30;
        // slice97 is slice0 OR slice30, and slice108 then removes slice30 again, leaving slice0
        // AND NOT slice30. With slice0=1 and slice30=1 the OR is 1 and the mask gives 0.
        state.slice97 = state.slice0 | state.slice30;
        state.slice108 = state.slice97 &  ~ state.slice30;
        state.slice120 = state.slice54 &  ~ state.slice108;
        state.slice120 ^= state.slice0;
        state.slice151 = state.slice54 &  ~ state.slice97;
        state.slice151 ^= state.slice97;
        state.slice126 = state.slice54 &  ~ state.slice97;
        // slice121 is slice0 AND slice30. slice91, slice159 and slice136 all start as slice54 AND
        // slice121 and diverge only through the XORs that follow.
        state.slice121 = state.slice0 & state.slice30;
        state.slice91 = state.slice54 & state.slice121;
        state.slice91 ^= state.slice0;
        state.slice159 = state.slice54 & state.slice121;
        state.slice136 = state.slice54 & state.slice121;
        state.slice136 ^= state.slice30;
        // slice81 holds slice0 AND NOT slice30 until the end of this group, where it is replaced
        // by slice54 AND itself. slice126, slice119, slice77, slice87, slice96 and slice163 read
        // the plain value before that overwrite.
        state.slice81 = state.slice0 &  ~ state.slice30;
        state.slice126 ^= state.slice81;
        state.slice119 = state.slice54 & state.slice81;
        state.slice77 = state.slice81 ^ state.slice54;
        state.slice87 = state.slice54 & state.slice81;
        state.slice87 ^= state.slice30;
        state.slice96 = state.slice54 & state.slice81;
        state.slice163 = state.slice54 & state.slice81;
        state.slice163 ^= state.slice121;
        state.slice81 = state.slice54 & state.slice81;
        state.slice111 &=  ~ state.slice30;
        state.slice111 ^= state.slice106;
        state.slice106 = state.slice54 & state.slice30;
        state.slice106 ^= state.slice121;
        state.slice164 = state.slice30 &  ~ state.slice0;
        state.slice119 ^= state.slice164;
        state.slice164 = state.slice54 & state.slice164;
        state.slice138 |= state.slice30;
        state.slice138 ^= state.slice141;
        state.slice141 = state.slice54 & state.slice30;
        state.slice141 ^= state.slice0;
        state.slice161 &=  ~ state.slice30;
        state.slice161 ^= state.slice92;
        state.slice110 &=  ~ state.slice30;
        state.slice110 ^= state.slice66;
        // slice66 holds slice0 XOR slice30 long enough for slice92, slice164 and slice96 to read
        // it. It is then reduced to slice54 AND NOT itself, XOR slice0.
        state.slice66 = state.slice0 ^ state.slice30;
        state.slice92 = state.slice54 &  ~ state.slice66;
        state.slice164 ^= state.slice66;
        state.slice96 ^= state.slice66;
        state.slice66 = state.slice54 &  ~ state.slice66;
        state.slice66 ^= state.slice0;
        state.slice150 &=  ~ state.slice30;
        state.slice150 ^= state.slice83;
        state.slice67 ^= state.slice109;
        state.slice122 ^= state.slice67;
        state.slice95 ^= state.slice122;
        // The complement applies to slice95 only, so the result is slice33 AND NOT slice95. A bit
        // is 1 only where slice33 is 1 and slice95 is 0.
        state.slice95 =  ~ state.slice95 & state.slice33;
        state.slice95 ^= state.slice13;
        state.slice40 ^= state.slice95;
        // slice95 and slice13 both get slice24 AND NOT slice40, and slice122 and slice67 both get
        // slice40 OR slice24. Each of the pairs is later XORed with different terms.
        state.slice95 = state.slice24 &  ~ state.slice40;
        state.slice13 = state.slice24 &  ~ state.slice40;
        state.slice122 = state.slice40 | state.slice24;
        state.slice67 = state.slice40 | state.slice24;
        // These steps give slice17 AND NOT slice1. With slice17=1 and slice1=1 the OR is 1 and the
        // XOR with slice1 clears it; with slice1=0 the bit follows slice17.
        state.slice109 = state.slice17 | state.slice1;
        state.slice109 ^= state.slice1;
        state.slice109 &= state.slice25;
        state.slice109 ^= state.slice156;
        state.slice90 ^= state.slice109;
        state.slice90 =  ~ state.slice90 & state.slice33;
        state.slice90 ^= state.slice148;
        state.slice12 ^= state.slice90;
        // slice104 is masked with NOT slice2 using slice2's incoming value, because slice2 is
        // updated only much later, after slice74 is built.
        state.slice104 &=  ~ state.slice2;
        state.slice104 ^= state.slice139;
        state.slice80 ^= state.slice104;
        state.slice80 |= state.slice56;
        state.slice80 ^= state.slice124;
        state.slice37 ^= state.slice80;
        // From here slice37 acts as a selector. In each pair a field is masked by slice37 (or by
        // slice37 AND NOT itself) and then XORed with another field, so wherever a slice37 bit is
        // 0 the result is just the XOR operand. With slice37=1, slice68=1 and slice18=0 the first
        // pair gives 1.
        state.slice68 = state.slice37 & state.slice68;
        state.slice68 ^= state.slice18;
        state.slice68 |= state.slice61;
        // slice18 is overwritten only after its old value has gone into slice68, so this pair must
        // stay after the previous one.
        state.slice18 = state.slice37 & state.slice75;
        state.slice18 ^= state.slice65;
        state.slice18 |= state.slice130;
        state.slice140 = state.slice37 & state.slice140;
        state.slice140 ^= state.slice94;
        // This is an AND with the complement of slice78 itself, under slice37: slice37=1 and
        // slice78=0 give 1, and slice37=0 gives 0, before the XOR with slice128.
        state.slice78 = state.slice37 &  ~ state.slice78;
        state.slice78 ^= state.slice128;
        state.slice74 = state.slice37 & state.slice74;
        state.slice74 ^= state.slice76;
        state.slice74 |= state.slice61;
        state.slice76 = state.slice37 &  ~ state.slice118;
        state.slice76 ^= state.slice79;
        state.slice18 ^= state.slice76;
        state.slice75 = state.slice37 & state.slice75;
        state.slice75 ^= state.slice144;
        state.slice75 |= state.slice130;
        state.slice125 = state.slice37 & state.slice125;
        state.slice125 ^= state.slice71;
        state.slice125 &=  ~ state.slice61;
        state.slice84 = state.slice37 &  ~ state.slice84;
        state.slice84 ^= state.slice69;
        state.slice68 ^= state.slice84;
        state.slice16 ^= state.slice68;
        // slice68 is redefined as slice32 AND slice16 now that slice16 has been updated. Its value
        // from the slice37 pair above has already been folded into slice16.
        state.slice68 = state.slice32 & state.slice16;
        state.slice157 ^= state.slice68;
        state.slice157 |= state.slice24;
        // These two steps compute slice8 AND NOT (slice32 AND NOT slice68). Because slice68 is
        // slice32 AND slice16, the inner term is slice32 AND NOT slice16.
        state.slice84 = state.slice32 &  ~ state.slice68;
        state.slice84 = state.slice8 &  ~ state.slice84;
        state.slice84 ^= state.slice68;
        state.slice69 = state.slice8 & state.slice68;
        state.slice71 = state.slice8 & state.slice16;
        state.slice144 = state.slice71 &  ~ state.slice24;
        state.slice144 ^= state.slice160;
        state.slice71 |= state.slice24;
        state.slice76 = state.slice32 &  ~ state.slice16;
        state.slice76 ^= state.slice8;
        state.slice135 ^= state.slice76;
        state.slice135 &=  ~ state.slice0;
        // slice79 holds slice16 AND NOT slice32, which slice128, slice154 and slice144 read below
        // before it is widened with OR slice24.
        state.slice79 = state.slice16 &  ~ state.slice32;
        state.slice128 = state.slice8 & state.slice79;
        state.slice128 ^= state.slice68;
        state.slice128 |= state.slice24;
        state.slice128 ^= state.slice84;
        state.slice154 ^= state.slice79;
        state.slice84 = state.slice154 &  ~ state.slice24;
        state.slice84 ^= state.slice70;
        state.slice84 &=  ~ state.slice0;
        state.slice84 ^= state.slice144;
        state.slice154 = state.slice24 &  ~ state.slice154;
        state.slice154 ^= state.slice70;
        state.slice154 |= state.slice0;
        state.slice144 = state.slice79 &  ~ state.slice0;
        // This is the same as slice79 |= slice24: every bit where slice24 is 1 is set.
        state.slice79 = state.slice79 | state.slice24;
        // slice68 becomes slice16 OR slice32. slice94 first takes its XOR with slice8 for
        // slice157, then is redefined as slice68 AND NOT slice32, which reduces to slice16 AND NOT
        // slice32.
        state.slice68 = state.slice16 | state.slice32;
        state.slice94 = state.slice68 ^ state.slice8;
        state.slice157 ^= state.slice94;
        state.slice94 = state.slice68 &  ~ state.slice32;
        state.slice145 ^= state.slice94;
        state.slice65 = state.slice145 | state.slice24;
        state.slice65 ^= state.slice64;
        state.slice65 &=  ~ state.slice0;
        state.slice145 |= state.slice24;
        state.slice145 ^= state.slice76;
        state.slice154 ^= state.slice145;
        state.slice145 = state.slice8 &  ~ state.slice68;
        state.slice145 ^= state.slice68;
        // The complement applies to slice145 only, so the step keeps slice24 bits where slice145
        // is 0.
        state.slice145 =  ~ state.slice145 & state.slice24;
        state.slice145 ^= state.slice160;
        state.slice144 ^= state.slice145;
        // slice145 is reused as slice16 XOR slice32 and is XORed into slice71, slice147 and
        // slice69 in the steps that follow. They must read it before slice145 is overwritten
        // further down.
        state.slice145 = state.slice16 ^ state.slice32;
        state.slice160 = state.slice8 & state.slice145;
        state.slice160 ^= state.slice94;
        state.slice79 ^= state.slice160;
        state.slice79 &=  ~ state.slice0;
        state.slice79 ^= state.slice128;
        state.slice71 ^= state.slice145;
        state.slice135 ^= state.slice71;
        state.slice147 ^= state.slice145;
        state.slice147 |= state.slice0;
        state.slice147 ^= state.slice157;
        state.slice69 ^= state.slice145;
        state.slice69 &= state.slice24;
        state.slice69 ^= state.slice70;
        state.slice65 ^= state.slice69;
        state.slice115 = state.slice37 & state.slice115;
        state.slice115 ^= state.slice131;
        state.slice75 ^= state.slice115;
        state.slice118 = state.slice37 &  ~ state.slice118;
        state.slice118 ^= state.slice133;
        state.slice118 |= state.slice130;
        state.slice107 = state.slice37 &  ~ state.slice107;
        state.slice107 ^= state.slice114;
        state.slice107 &=  ~ state.slice61;
        state.slice107 ^= state.slice78;
        // slice22 is updated here and then read by four paired steps. Each pair masks a term with
        // slice22 (AND or AND NOT), XORs another term, and folds the result into slice29, slice33,
        // slice51 or slice55.
        state.slice22 ^= state.slice107;
        state.slice111 = state.slice22 &  ~ state.slice111;
        state.slice111 ^= state.slice110;
        state.slice29 ^= state.slice111;
        state.slice89 &= state.slice22;
        state.slice89 ^= state.slice150;
        state.slice33 ^= state.slice89;
        state.slice132 = state.slice22 &  ~ state.slice132;
        state.slice132 ^= state.slice138;
        state.slice51 ^= state.slice132;
        state.slice161 = state.slice22 &  ~ state.slice161;
        state.slice161 ^= state.slice155;
        state.slice55 ^= state.slice161;
        state.slice117 = state.slice37 &  ~ state.slice117;
        state.slice117 ^= state.slice142;
        state.slice118 ^= state.slice117;
        // slice117 is overwritten only after slice118 has absorbed it, so the order of these two
        // statements matters.
        state.slice117 = state.slice59 & state.slice118;
        state.slice117 ^= state.slice75;
        state.slice62 ^= state.slice117;
        state.slice117 = state.slice163 &  ~ state.slice62;
        state.slice117 ^= state.slice66;
        // The result is slice38 AND NOT slice117. With slice38=1 and slice117=0 the bit is 1, and
        // any bit where slice38 is 0 becomes 0.
        state.slice117 =  ~ state.slice117 & state.slice38;
        state.slice66 = state.slice120 &  ~ state.slice62;
        state.slice66 ^= state.slice136;
        state.slice97 &=  ~ state.slice62;
        state.slice97 ^= state.slice91;
        state.slice97 =  ~ state.slice97 & state.slice38;
        state.slice87 &=  ~ state.slice62;
        state.slice87 ^= state.slice120;
        state.slice91 = state.slice62 &  ~ state.slice119;
        state.slice91 ^= state.slice121;
        state.slice151 &=  ~ state.slice62;
        state.slice151 ^= state.slice30;
        state.slice97 ^= state.slice151;
        state.slice97 |= state.slice46;
        state.slice151 = state.slice120 &  ~ state.slice62;
        state.slice151 ^= state.slice163;
        state.slice151 &= state.slice38;
        state.slice141 |= state.slice62;
        state.slice141 ^= state.slice77;
        state.slice151 ^= state.slice141;
        state.slice97 ^= state.slice151;
        state.slice11 ^= state.slice97;
        state.slice65 &=  ~ state.slice62;
        state.slice65 ^= state.slice154;
        state.slice31 ^= state.slice65;
        // The next steps derive the two-input combinations of slice31 and slice55: the OR, slice31
        // AND NOT slice55 (in both slice97 and slice77), the AND, slice55 AND NOT slice31 (in both
        // slice141 and slice142) and the XOR. Many steps near the end of the method read them.
        state.slice65 = state.slice31 | state.slice55;
        state.slice97 = state.slice65 &  ~ state.slice55;
        state.slice151 = state.slice55 & state.slice31;
        state.slice141 = state.slice55 &  ~ state.slice151;
        state.slice77 = state.slice31 &  ~ state.slice55;
        state.slice136 = state.slice31 ^ state.slice55;
        state.slice142 = state.slice55 &  ~ state.slice31;
        state.slice96 &=  ~ state.slice62;
        state.slice96 ^= state.slice108;
        state.slice108 = state.slice62 | state.slice164;
        state.slice108 ^= state.slice126;
        state.slice108 = state.slice38 &  ~ state.slice108;
        state.slice108 ^= state.slice87;
        state.slice84 = state.slice62 | state.slice84;
        state.slice84 ^= state.slice135;
        state.slice84 ^= state.slice130;
        state.slice135 = state.slice62 &  ~ state.slice0;
        state.slice135 ^= state.slice163;
        state.slice135 &= state.slice38;
        state.slice135 ^= state.slice91;
        state.slice135 |= state.slice46;
        state.slice135 ^= state.slice108;
        state.slice9 ^= state.slice135;
        state.slice159 &=  ~ state.slice62;
        state.slice159 ^= state.slice81;
        state.slice159 = state.slice38 &  ~ state.slice159;
        state.slice159 ^= state.slice66;
        state.slice106 |= state.slice62;
        state.slice106 ^= state.slice119;
        state.slice117 ^= state.slice106;
        state.slice79 = state.slice62 &  ~ state.slice79;
        state.slice79 ^= state.slice154;
        state.slice27 ^= state.slice79;
        state.slice79 = state.slice0 &  ~ state.slice62;
        state.slice79 ^= state.slice143;
        state.slice79 = state.slice38 &  ~ state.slice79;
        state.slice144 &=  ~ state.slice62;
        state.slice144 ^= state.slice147;
        state.slice41 ^= state.slice144;
        // Seven fields are set from slice33 and slice41: slice144, slice147, slice154, slice119
        // and slice66 get the AND, and slice143 gets slice33 AND NOT slice41. After its XOR,
        // slice106 becomes slice33 OR slice41.
        state.slice144 = state.slice33 & state.slice41;
        state.slice147 = state.slice33 & state.slice41;
        state.slice143 = state.slice33 &  ~ state.slice41;
        state.slice154 = state.slice33 & state.slice41;
        state.slice106 = state.slice33 &  ~ state.slice41;
        state.slice106 ^= state.slice41;
        state.slice119 = state.slice33 & state.slice41;
        state.slice66 = state.slice33 & state.slice41;
        state.slice120 |= state.slice62;
        state.slice120 ^= state.slice92;
        state.slice79 ^= state.slice120;
        state.slice79 &=  ~ state.slice46;
        state.slice79 ^= state.slice159;
        state.slice61 ^= state.slice79;
        // slice79 takes slice61 XOR slice31 using the just-updated slice61. It is masked with NOT
        // slice23 only after slice23 is updated further down.
        state.slice79 = state.slice61 ^ state.slice31;
        state.slice121 |= state.slice62;
        state.slice121 ^= state.slice164;
        state.slice121 = state.slice38 &  ~ state.slice121;
        state.slice121 ^= state.slice96;
        state.slice121 |= state.slice46;
        state.slice121 ^= state.slice117;
        state.slice121 ^= state.slice59;
        state.slice118 |= state.slice59;
        state.slice118 ^= state.slice75;
        state.slice52 ^= state.slice118;
        // slice118 becomes slice52 XOR (slice36 AND NOT (slice28 OR slice52)). With slice52=0,
        // slice28=0 and slice36=1 the bit is 1; when slice52=1 the masked term is 0, so the bit is
        // just 1.
        state.slice118 = state.slice28 | state.slice52;
        state.slice118 =  ~ state.slice118 & state.slice36;
        state.slice118 ^= state.slice52;
        // slice75 is slice52 AND NOT slice28, and slice117 removes it from slice52, leaving
        // slice52 AND slice28. With both inputs 1, slice75 is 0 and slice117 is 1.
        state.slice75 = state.slice52 &  ~ state.slice28;
        state.slice117 = state.slice52 &  ~ state.slice75;
        state.slice96 = state.slice44 | state.slice117;
        state.slice164 = state.slice36 & state.slice75;
        state.slice164 ^= state.slice75;
        state.slice152 ^= state.slice75;
        state.slice152 &=  ~ state.slice44;
        state.slice152 ^= state.slice123;
        // The mask with slice6 here uses the slice6 value the call started with, because slice6
        // itself is updated only near the end. The same holds for the later slice6 masks in this
        // group.
        state.slice152 &= state.slice6;
        state.slice159 = state.slice36 & state.slice75;
        state.slice129 ^= state.slice75;
        state.slice152 ^= state.slice129;
        state.slice152 &=  ~ state.slice60;
        state.slice129 = state.slice36 &  ~ state.slice52;
        state.slice102 ^= state.slice52;
        state.slice102 &=  ~ state.slice44;
        state.slice102 ^= state.slice52;
        state.slice102 &= state.slice6;
        state.slice102 ^= state.slice118;
        state.slice102 |= state.slice60;
        state.slice118 = state.slice52 &  ~ state.slice44;
        state.slice118 ^= state.slice164;
        state.slice118 &= state.slice6;
        state.slice118 ^= state.slice112;
        state.slice118 |= state.slice60;
        state.slice112 = state.slice28 &  ~ state.slice52;
        state.slice120 = state.slice36 &  ~ state.slice112;
        state.slice120 ^= state.slice52;
        state.slice120 |= state.slice44;
        state.slice120 ^= state.slice159;
        state.slice120 &= state.slice6;
        state.slice159 = state.slice36 &  ~ state.slice112;
        state.slice159 &=  ~ state.slice44;
        state.slice92 = state.slice112 &  ~ state.slice44;
        state.slice112 = state.slice36 & state.slice112;
        state.slice112 ^= state.slice28;
        state.slice112 &= state.slice44;
        state.slice112 =  ~ state.slice112 & state.slice6;
        state.slice81 = state.slice28 & state.slice52;
        state.slice135 = state.slice36 & state.slice81;
        state.slice135 ^= state.slice52;
        state.slice135 &=  ~ state.slice44;
        state.slice135 ^= state.slice164;
        state.slice135 =  ~ state.slice135 & state.slice6;
        state.slice81 ^= state.slice36;
        state.slice81 &= state.slice44;
        state.slice81 ^= state.slice123;
        state.slice81 &= state.slice6;
        state.slice123 = state.slice28 ^ state.slice52;
        state.slice164 = state.slice36 &  ~ state.slice123;
        state.slice164 ^= state.slice117;
        state.slice96 ^= state.slice164;
        state.slice81 ^= state.slice96;
        state.slice96 = state.slice123 ^ state.slice36;
        state.slice164 = state.slice96 ^ state.slice44;
        state.slice112 ^= state.slice164;
        state.slice102 ^= state.slice112;
        // slice3 receives the combined slice102 result and is read at once, to clear bits of
        // slice106 and to form slice102 = slice3 AND slice33.
        state.slice3 ^= state.slice102;
        state.slice106 &=  ~ state.slice3;
        state.slice102 = state.slice3 & state.slice33;
        state.slice129 ^= state.slice123;
        state.slice159 ^= state.slice129;
        state.slice135 ^= state.slice159;
        state.slice118 ^= state.slice135;
        state.slice5 ^= state.slice118;
        // This prepares the combinations of slice5 and slice51: the XOR, the OR, slice5 AND NOT
        // slice51 (in slice159 and slice129), the AND, and slice51 AND NOT slice5. They feed the
        // steps that follow the update of slice43.
        state.slice118 = state.slice5 ^ state.slice51;
        state.slice135 = state.slice5 | state.slice51;
        state.slice159 = state.slice135 &  ~ state.slice51;
        state.slice129 = state.slice5 &  ~ state.slice51;
        state.slice112 = state.slice51 & state.slice5;
        state.slice164 = state.slice51 &  ~ state.slice112;
        state.slice117 = state.slice36 & state.slice123;
        state.slice117 ^= state.slice75;
        state.slice92 ^= state.slice117;
        state.slice117 = state.slice6 & state.slice92;
        state.slice117 ^= state.slice92;
        state.slice117 |= state.slice60;
        state.slice117 ^= state.slice81;
        state.slice23 ^= state.slice117;
        state.slice79 &=  ~ state.slice23;
        state.slice117 = state.slice36 &  ~ state.slice123;
        state.slice117 ^= state.slice123;
        state.slice117 |= state.slice44;
        state.slice117 ^= state.slice96;
        state.slice120 ^= state.slice117;
        state.slice152 ^= state.slice120;
        state.slice17 ^= state.slice152;
        state.slice127 =  ~ state.slice127 & state.slice37;
        state.slice127 ^= state.slice82;
        state.slice125 ^= state.slice127;
        // slice4 is updated here, and the terms built below from slice4 with slice26, slice42 and
        // slice58 all use the new value.
        state.slice4 ^= state.slice125;
        state.slice149 |= state.slice4;
        state.slice149 ^= state.slice153;
        state.slice149 =  ~ state.slice149 & state.slice12;
        // slice153 is slice26 AND slice4, and slice125 is slice4 AND NOT slice153, which equals
        // slice4 AND NOT slice26. With slice4=1 and slice26=1 these are 1 and 0.
        state.slice153 = state.slice26 & state.slice4;
        state.slice125 = state.slice4 &  ~ state.slice153;
        // slice127, slice82 and slice152 derive from slice42, slice58 and the two terms just made.
        // slice82 and slice152 are finished later, when further terms are XORed into them.
        state.slice127 = state.slice42 | state.slice125;
        state.slice127 ^= state.slice153;
        state.slice82 = state.slice58 | state.slice127;
        state.slice152 = state.slice58 | state.slice125;
        state.slice73 ^= state.slice125;
        state.slice125 ^= state.slice42;
        state.slice120 = state.slice42 | state.slice153;
        state.slice120 ^= state.slice4;
        state.slice99 ^= state.slice153;
        state.slice99 |= state.slice58;
        state.slice99 ^= state.slice120;
        // The OR is rebuilt because the earlier slice120 was consumed by slice99. XOR with
        // slice153 then leaves slice42 AND NOT slice153.
        state.slice120 = state.slice42 | state.slice153;
        state.slice120 ^= state.slice153;
        state.slice120 |= state.slice58;
        state.slice117 = state.slice42 | state.slice153;
        state.slice96 = state.slice101 & state.slice4;
        state.slice96 ^= state.slice158;
        state.slice96 =  ~ state.slice96 & state.slice12;
        state.slice123 = state.slice4 &  ~ state.slice42;
        state.slice81 = state.slice58 | state.slice123;
        state.slice81 ^= state.slice125;
        state.slice101 &=  ~ state.slice4;
        state.slice101 ^= state.slice137;
        state.slice149 ^= state.slice101;
        state.slice158 |= state.slice4;
        state.slice158 ^= state.slice116;
        state.slice116 = state.slice26 &  ~ state.slice4;
        state.slice103 |= state.slice4;
        state.slice103 ^= state.slice146;
        state.slice96 ^= state.slice103;
        state.slice134 &= state.slice4;
        state.slice134 ^= state.slice137;
        // slice137 switches to slice26 XOR slice4 after its old value has been read by slice134
        // and slice101 just above.
        state.slice137 = state.slice26 ^ state.slice4;
        state.slice117 ^= state.slice137;
        state.slice117 &=  ~ state.slice58;
        state.slice103 = state.slice137 &  ~ state.slice42;
        state.slice101 = state.slice42 | state.slice137;
        state.slice101 ^= state.slice116;
        state.slice72 ^= state.slice101;
        state.slice101 = state.slice137 &  ~ state.slice42;
        state.slice101 ^= state.slice26;
        state.slice98 &=  ~ state.slice4;
        state.slice98 ^= state.slice146;
        state.slice98 = state.slice12 & state.slice98;
        state.slice98 ^= state.slice158;
        state.slice158 = state.slice58 &  ~ state.slice98;
        state.slice158 ^= state.slice149;
        // slice63 is updated here after many earlier steps have already read it as a mask. Those
        // steps used its incoming value, and the slice63 masks near the end of the method use this
        // one.
        state.slice63 ^= state.slice158;
        state.slice98 &=  ~ state.slice58;
        state.slice98 ^= state.slice149;
        state.slice53 ^= state.slice98;
        // slice98 and slice149 both become slice53 OR slice29, slice158 becomes slice53 AND NOT
        // slice29, and slice146 becomes their XOR. All four are built from the slice53 updated
        // just above.
        state.slice98 = state.slice53 | state.slice29;
        state.slice149 = state.slice53 | state.slice29;
        state.slice158 = state.slice53 | state.slice29;
        state.slice158 ^= state.slice29;
        state.slice146 = state.slice29 ^ state.slice53;
        state.slice100 &=  ~ state.slice4;
        state.slice100 ^= state.slice162;
        state.slice100 = state.slice12 & state.slice100;
        state.slice100 ^= state.slice134;
        state.slice134 = state.slice58 | state.slice100;
        state.slice134 ^= state.slice96;
        state.slice35 ^= state.slice134;
        // Terms over slice3 and slice35 are set up here. slice134 is slice3 AND NOT slice35,
        // slice162 and slice116 are both the AND, slice125 is slice35 AND NOT slice3, slice92 and
        // slice163 are both the OR, and slice91 is the XOR.
        state.slice134 = state.slice3 &  ~ state.slice35;
        state.slice162 = state.slice3 &  ~ state.slice134;
        state.slice116 = state.slice35 & state.slice3;
        state.slice125 = state.slice35 &  ~ state.slice3;
        state.slice92 = state.slice3 | state.slice125;
        state.slice75 = state.slice125 & state.slice11;
        state.slice108 = state.slice125 & state.slice11;
        state.slice91 = state.slice35 ^ state.slice3;
        state.slice163 = state.slice35 | state.slice3;
        // slice87 and slice126 both hold slice11 AND NOT (slice35 OR slice3), and slice161 holds
        // that OR AND slice11. With slice11=1 and both inputs 0, the first two are 1.
        state.slice87 = state.slice11 &  ~ state.slice163;
        state.slice126 = state.slice11 &  ~ state.slice163;
        state.slice161 = state.slice163 & state.slice11;
        state.slice100 &= state.slice58;
        state.slice100 ^= state.slice96;
        state.slice49 ^= state.slice100;
        state.slice100 = state.slice4 &  ~ state.slice42;
        state.slice100 ^= state.slice137;
        state.slice120 ^= state.slice100;
        // slice100 is reused as scratch several times: each time it is assigned from slice4 and
        // the masks, XORed, and folded into another field such as slice117 or slice82 before the
        // next assignment overwrites it.
        state.slice100 = state.slice4 &  ~ state.slice26;
        state.slice96 = state.slice100 &  ~ state.slice42;
        state.slice96 ^= state.slice153;
        state.slice155 = state.slice100 &  ~ state.slice42;
        state.slice155 ^= state.slice100;
        state.slice117 ^= state.slice155;
        state.slice100 &=  ~ state.slice42;
        state.slice100 ^= state.slice137;
        state.slice82 ^= state.slice100;
        state.slice100 = state.slice4 &  ~ state.slice42;
        state.slice100 ^= state.slice153;
        state.slice100 &=  ~ state.slice58;
        // slice153 changes from slice26 AND slice4 to slice4 OR slice26. Readers above saw the
        // AND, and readers below see the OR.
        state.slice153 = state.slice4 | state.slice26;
        state.slice100 ^= state.slice153;
        state.slice137 = state.slice153 &  ~ state.slice42;
        state.slice137 ^= state.slice153;
        state.slice137 &= state.slice58;
        state.slice137 ^= state.slice123;
        // (slice42 OR slice153) XOR slice153 reduces to slice42 AND NOT slice153. With slice42=1
        // and slice153=1 the result is 0; with slice42=1 and slice153=0 it is 1.
        state.slice123 = state.slice42 | state.slice153;
        state.slice123 ^= state.slice153;
        state.slice155 = state.slice58 | state.slice123;
        state.slice155 ^= state.slice127;
        state.slice152 ^= state.slice123;
        state.slice127 = state.slice123 & state.slice58;
        state.slice132 = state.slice153 &  ~ state.slice4;
        state.slice85 ^= state.slice132;
        state.slice127 ^= state.slice132;
        state.slice132 = state.slice58 | state.slice132;
        state.slice132 ^= state.slice123;
        state.slice103 ^= state.slice153;
        state.slice103 |= state.slice58;
        state.slice103 ^= state.slice73;
        state.slice93 = state.slice37 &  ~ state.slice93;
        state.slice93 ^= state.slice88;
        state.slice74 ^= state.slice93;
        state.slice2 ^= state.slice74;
        // (slice26 AND NOT slice2) XOR slice2 gives slice26 OR slice2. The value stays in slice74
        // until it is XORed into slice113 much later.
        state.slice74 = state.slice26 &  ~ state.slice2;
        state.slice74 ^= state.slice2;
        state.slice93 = state.slice2 &  ~ state.slice40;
        // slice88 holds slice2 XOR slice40 for slice69. It is then replaced by slice24 XOR slice2,
        // which several fields read, and finally becomes slice24 XOR slice2 XOR slice40.
        state.slice88 = state.slice2 ^ state.slice40;
        state.slice73 = state.slice2 &  ~ state.slice24;
        state.slice153 = state.slice73 &  ~ state.slice40;
        state.slice122 ^= state.slice73;
        // The complement applies to slice122 only, giving slice32 AND NOT slice122.
        state.slice122 =  ~ state.slice122 & state.slice32;
        state.slice73 = state.slice2 &  ~ state.slice10;
        state.slice123 = state.slice40 | state.slice2;
        state.slice138 = state.slice24 & state.slice2;
        state.slice89 = state.slice138 &  ~ state.slice40;
        state.slice153 ^= state.slice138;
        state.slice153 |= state.slice32;
        state.slice123 ^= state.slice138;
        state.slice123 ^= state.slice32;
        state.slice150 = state.slice2 &  ~ state.slice138;
        state.slice111 = state.slice40 | state.slice150;
        state.slice110 = state.slice111 &  ~ state.slice32;
        state.slice111 |= state.slice32;
        state.slice93 ^= state.slice150;
        state.slice107 = state.slice138 &  ~ state.slice32;
        state.slice78 = state.slice2 &  ~ state.slice32;
        state.slice114 = state.slice24 &  ~ state.slice2;
        state.slice115 = state.slice114 &  ~ state.slice40;
        state.slice131 = state.slice114 &  ~ state.slice40;
        state.slice131 ^= state.slice2;
        state.slice131 &= state.slice32;
        state.slice131 ^= state.slice150;
        state.slice95 ^= state.slice114;
        state.slice95 &=  ~ state.slice32;
        // slice114 is rebuilt in stages: first slice24 OR slice2, then slice40 OR that, then OR
        // slice32, and finally XOR slice13 once slice13 has been updated.
        state.slice114 = state.slice24 | state.slice2;
        state.slice115 ^= state.slice114;
        state.slice78 ^= state.slice115;
        state.slice115 = state.slice40 | state.slice114;
        state.slice115 ^= state.slice138;
        state.slice115 |= state.slice32;
        state.slice115 ^= state.slice114;
        state.slice114 = state.slice40 | state.slice114;
        state.slice122 ^= state.slice114;
        state.slice107 ^= state.slice114;
        state.slice114 |= state.slice32;
        state.slice138 = state.slice2 &  ~ state.slice40;
        state.slice69 = state.slice138 &  ~ state.slice32;
        state.slice69 ^= state.slice88;
        state.slice88 = state.slice24 ^ state.slice2;
        state.slice70 = state.slice40 | state.slice88;
        state.slice70 |= state.slice32;
        state.slice145 = state.slice40 | state.slice88;
        state.slice145 ^= state.slice2;
        state.slice70 ^= state.slice145;
        state.slice13 ^= state.slice88;
        state.slice114 ^= state.slice13;
        state.slice13 = state.slice88 &  ~ state.slice40;
        state.slice13 &= state.slice32;
        state.slice13 ^= state.slice138;
        state.slice67 ^= state.slice88;
        state.slice95 ^= state.slice67;
        state.slice89 ^= state.slice88;
        state.slice153 ^= state.slice89;
        state.slice88 ^= state.slice40;
        state.slice110 ^= state.slice88;
        // This follows the slice37 selector pattern seen earlier, but here a slice37 bit of 1
        // clears the field instead of keeping it.
        state.slice113 &=  ~ state.slice37;
        state.slice113 ^= state.slice133;
        // This reads slice133 before it is redefined below as slice34 AND NOT slice2.
        state.slice130 = state.slice113 &  ~ state.slice130;
        state.slice130 ^= state.slice140;
        state.slice140 = state.slice59 & state.slice130;
        state.slice140 ^= state.slice18;
        // slice34 receives its update and is read immediately by slice103, slice132 and the
        // slice34-based terms that follow.
        state.slice34 ^= state.slice140;
        state.slice103 |= state.slice34;
        state.slice103 ^= state.slice85;
        state.slice132 &=  ~ state.slice34;
        state.slice132 ^= state.slice127;
        state.slice132 =  ~ state.slice132 & state.slice50;
        state.slice127 = state.slice26 & state.slice34;
        state.slice85 = state.slice127 &  ~ state.slice10;
        // slice140 is slice34 OR slice2, and slice133 then removes slice2, giving slice34 AND NOT
        // slice2. slice88, slice89 and slice133 then each take slice26 AND NOT that value and
        // diverge.
        state.slice140 = state.slice34 | state.slice2;
        state.slice113 = state.slice140 | state.slice10;
        state.slice133 = state.slice140 &  ~ state.slice2;
        state.slice88 = state.slice26 &  ~ state.slice133;
        state.slice89 = state.slice26 &  ~ state.slice133;
        state.slice133 = state.slice26 &  ~ state.slice133;
        state.slice133 ^= state.slice2;
        state.slice133 &=  ~ state.slice10;
        state.slice67 = state.slice26 &  ~ state.slice140;
        state.slice67 |= state.slice10;
        state.slice138 = state.slice2 & state.slice34;
        state.slice89 ^= state.slice138;
        state.slice145 = state.slice89 &  ~ state.slice10;
        state.slice157 = state.slice2 &  ~ state.slice138;
        state.slice71 = state.slice26 & state.slice138;
        state.slice71 ^= state.slice138;
        state.slice113 ^= state.slice71;
        state.slice152 &=  ~ state.slice34;
        state.slice152 ^= state.slice81;
        // slice50 gates this result: where a slice50 bit is 0 the step gives 0, and where it is 1
        // the bit is the complement of slice152.
        state.slice152 =  ~ state.slice152 & state.slice50;
        state.slice152 ^= state.slice103;
        // slice47 is updated here, and slice152 right after takes slice47 AND slice65 using the
        // new value.
        state.slice47 ^= state.slice152;
        state.slice152 = state.slice47 & state.slice65;
        state.slice101 = state.slice101 &  ~ state.slice34;
        state.slice101 ^= state.slice137;
        state.slice101 =  ~ state.slice101 & state.slice50;
        state.slice137 = state.slice34 &  ~ state.slice2;
        state.slice103 = state.slice26 & state.slice137;
        state.slice103 ^= state.slice138;
        state.slice85 ^= state.slice103;
        // slice86 and slice105 act as the outer masks in this group. Terms are ANDed with slice86
        // (directly or as slice86 AND NOT the term), and are either masked with NOT slice105 or
        // ORed with it before they are combined.
        state.slice85 &= state.slice86;
        state.slice85 ^= state.slice113;
        state.slice85 &=  ~ state.slice105;
        state.slice103 &= state.slice86;
        state.slice113 = state.slice26 & state.slice137;
        state.slice113 ^= state.slice140;
        state.slice113 |= state.slice10;
        state.slice113 ^= state.slice74;
        state.slice113 =  ~ state.slice113 & state.slice86;
        state.slice96 = state.slice34 | state.slice96;
        state.slice96 ^= state.slice120;
        state.slice101 ^= state.slice96;
        state.slice21 ^= state.slice101;
        // slice96 and slice101 both become slice29 AND NOT (slice5 XOR slice21). slice120 becomes
        // slice21 OR slice5 through AND NOT then XOR; for example, slice21=1 and slice5=0 give
        // 1^0=1.
        state.slice101 = state.slice5 ^ state.slice21;
        state.slice96 = state.slice29 &  ~ state.slice101;
        state.slice101 = state.slice29 &  ~ state.slice101;
        state.slice120 = state.slice21 &  ~ state.slice5;
        state.slice120 ^= state.slice5;
        state.slice74 = state.slice26 &  ~ state.slice34;
        state.slice74 ^= state.slice138;
        state.slice145 ^= state.slice74;
        state.slice145 =  ~ state.slice145 & state.slice86;
        state.slice74 = state.slice26 &  ~ state.slice34;
        state.slice74 ^= state.slice2;
        state.slice74 &=  ~ state.slice10;
        state.slice74 ^= state.slice89;
        state.slice74 &= state.slice86;
        state.slice89 = state.slice2 &  ~ state.slice34;
        state.slice138 = state.slice26 & state.slice89;
        state.slice138 ^= state.slice34;
        state.slice138 |= state.slice10;
        state.slice140 = state.slice89 ^ state.slice26;
        state.slice81 = state.slice10 & state.slice140;
        state.slice81 ^= state.slice127;
        state.slice81 &= state.slice86;
        state.slice127 = state.slice140 &  ~ state.slice10;
        state.slice73 ^= state.slice140;
        state.slice74 ^= state.slice73;
        state.slice74 &=  ~ state.slice105;
        state.slice89 = state.slice26 & state.slice89;
        state.slice138 ^= state.slice89;
        state.slice138 &= state.slice86;
        // slice89 is now slice34 XOR slice2. Its previous value has already been consumed by
        // slice138.
        state.slice89 = state.slice34 ^ state.slice2;
        state.slice73 = state.slice26 &  ~ state.slice89;
        state.slice73 ^= state.slice137;
        state.slice73 = state.slice10 & state.slice73;
        state.slice73 ^= state.slice71;
        state.slice73 =  ~ state.slice73 & state.slice86;
        state.slice127 ^= state.slice89;
        state.slice81 ^= state.slice127;
        state.slice81 |= state.slice105;
        state.slice127 = state.slice89 ^ state.slice10;
        state.slice145 ^= state.slice127;
        state.slice74 ^= state.slice145;
        state.slice39 ^= state.slice74;
        state.slice74 = state.slice39 | state.slice31;
        state.slice74 &=  ~ state.slice47;
        state.slice145 = state.slice31 &  ~ state.slice39;
        state.slice152 ^= state.slice145;
        state.slice152 = state.slice63 &  ~ state.slice152;
        state.slice145 = state.slice39 | state.slice31;
        state.slice145 ^= state.slice65;
        state.slice127 = state.slice145 & state.slice47;
        state.slice145 &= state.slice47;
        state.slice71 = state.slice39 | state.slice31;
        state.slice71 ^= state.slice151;
        state.slice137 = state.slice47 &  ~ state.slice71;
        state.slice136 = state.slice39 | state.slice136;
        state.slice136 ^= state.slice31;
        // (slice61 AND NOT slice39) XOR slice61 leaves slice61 AND slice39. With both inputs 1 the
        // first term is 0 and the XOR gives 1.
        state.slice128 = state.slice61 &  ~ state.slice39;
        state.slice128 ^= state.slice61;
        state.slice160 = state.slice128 &  ~ state.slice31;
        state.slice94 = state.slice128 &  ~ state.slice23;
        state.slice68 = state.slice65 &  ~ state.slice39;
        state.slice68 ^= state.slice97;
        state.slice145 ^= state.slice68;
        state.slice145 = state.slice63 &  ~ state.slice145;
        // (slice39 OR slice61) XOR slice61 leaves slice39 AND NOT slice61. slice76 and slice68
        // then both take that value AND slice31.
        state.slice68 = state.slice39 | state.slice61;
        state.slice68 ^= state.slice61;
        state.slice76 = state.slice68 & state.slice31;
        state.slice68 &= state.slice31;
        state.slice64 = state.slice39 | state.slice141;
        state.slice80 = state.slice47 | state.slice64;
        state.slice80 ^= state.slice71;
        state.slice152 ^= state.slice80;
        state.slice127 = state.slice64 ^ state.slice127;
        state.slice127 = state.slice63 &  ~ state.slice127;
        state.slice141 = state.slice39 | state.slice141;
        state.slice141 ^= state.slice65;
        state.slice137 = state.slice141 ^ state.slice137;
        state.slice64 = state.slice31 &  ~ state.slice39;
        state.slice64 ^= state.slice142;
        state.slice64 &=  ~ state.slice47;
        state.slice64 ^= state.slice141;
        state.slice64 &= state.slice63;
        state.slice80 = state.slice77 &  ~ state.slice39;
        state.slice80 ^= state.slice55;
        state.slice74 ^= state.slice80;
        state.slice145 ^= state.slice74;
        state.slice74 = state.slice77 &  ~ state.slice39;
        state.slice71 = state.slice39 | state.slice61;
        state.slice71 = state.slice31 &  ~ state.slice71;
        state.slice71 = state.slice23 | state.slice71;
        state.slice124 = state.slice39 | state.slice65;
        state.slice56 = state.slice39 | state.slice97;
        state.slice56 ^= state.slice151;
        state.slice56 =  ~ state.slice56 & state.slice47;
        state.slice56 ^= state.slice124;
        state.slice64 ^= state.slice56;
        // This is written as slice65 = slice65 ^ slice39, which behaves exactly like an in-place
        // XOR. Many later steps use the same form.
        state.slice65 = state.slice65 ^ state.slice39;
        state.slice65 &= state.slice47;
        state.slice56 = state.slice39 | state.slice97;
        state.slice56 ^= state.slice97;
        state.slice65 ^= state.slice56;
        state.slice65 &= state.slice63;
        state.slice124 = state.slice56 &  ~ state.slice47;
        state.slice124 ^= state.slice141;
        state.slice127 = state.slice124 ^ state.slice127;
        // slice77, which still holds slice31 AND NOT slice55, is masked with NOT slice39 and XORed
        // with slice151. At this point slice151 is slice55 AND slice31, not the value it takes a
        // few steps below.
        state.slice77 = state.slice77 & ~ state.slice39;
        state.slice77 ^= state.slice151;
        state.slice151 = state.slice47 &  ~ state.slice77;
        state.slice151 = state.slice136 ^ state.slice151;
        state.slice136 = state.slice39 | state.slice55;
        state.slice136 = state.slice47 &  ~ state.slice136;
        state.slice136 = state.slice80 ^ state.slice136;
        state.slice65 = state.slice136 ^ state.slice65;
        state.slice136 = state.slice39 | state.slice61;
        state.slice80 = state.slice47 &  ~ state.slice39;
        state.slice80 = state.slice74 ^ state.slice80;
        state.slice80 = state.slice63 &  ~ state.slice80;
        state.slice80 = state.slice151 ^ state.slice80;
        // slice151 becomes slice61 XOR slice39 for slice160 and slice142. Its previous value was
        // consumed into slice80 just above.
        state.slice151 = state.slice61 ^ state.slice39;
        state.slice160 = state.slice151 ^ state.slice160;
        state.slice160 = state.slice23 | state.slice160;
        state.slice97 = state.slice97 ^ state.slice39;
        state.slice97 &= state.slice47;
        state.slice97 = state.slice56 ^ state.slice97;
        state.slice97 = state.slice63 &  ~ state.slice97;
        state.slice97 = state.slice137 ^ state.slice97;
        state.slice137 = state.slice142 ^ state.slice39;
        state.slice137 = state.slice47 &  ~ state.slice137;
        state.slice137 = state.slice77 ^ state.slice137;
        state.slice137 &= state.slice63;
        state.slice142 = state.slice142 &  ~ state.slice39;
        state.slice142 = state.slice31 ^ state.slice142;
        state.slice142 =  ~ state.slice142 & state.slice47;
        state.slice137 = state.slice142 ^ state.slice137;
        state.slice142 = state.slice61 &  ~ state.slice39;
        state.slice142 = state.slice31 | state.slice142;
        state.slice142 = state.slice151 ^ state.slice142;
        state.slice142 = state.slice23 | state.slice142;
        // This closing stretch returns to terms from slice26, slice34, slice2 and slice10 and
        // combines them into slice81, which is XORed into slice43 to drive the steps after it.
        state.slice88 = state.slice89 ^ state.slice88;
        state.slice67 = state.slice88 ^ state.slice67;
        state.slice113 = state.slice67 ^ state.slice113;
        state.slice67 = state.slice10 & state.slice89;
        state.slice67 = state.slice140 ^ state.slice67;
        state.slice138 = state.slice67 ^ state.slice138;
        state.slice81 = state.slice138 ^ state.slice81;
        // slice43 is updated before any of the following steps read it. Moving this line later
        // would make every slice43 mask below use the old value.
        state.slice43 = state.slice81 ^ state.slice43;
        // slice81 and slice138 both take slice135 AND NOT slice43. slice138 is then XORed with
        // slice159, while slice81 stays unchanged for slice139.
        state.slice81 = state.slice135 &  ~ state.slice43;
        state.slice138 = state.slice135 &  ~ state.slice43;
        state.slice138 = state.slice159 ^ state.slice138;
        state.slice67 = state.slice121 & state.slice138;
        state.slice140 = state.slice112 &  ~ state.slice43;
        state.slice140 = state.slice121 & state.slice140;
        state.slice88 = state.slice129 &  ~ state.slice43;
        state.slice88 = state.slice164 ^ state.slice88;
        // slice35 gates the complement, so the bit is 1 only where slice35 is 1 and slice88 is 0.
        // The same complement-and-mask recurs in this group with slice35 and, later, with slice27.
        state.slice88 =  ~ state.slice88 & state.slice35;
        state.slice77 = state.slice43 | state.slice5;
        state.slice77 = state.slice51 ^ state.slice77;
        state.slice77 = state.slice121 & state.slice77;
        state.slice56 = state.slice5 &  ~ state.slice43;
        state.slice56 = state.slice51 ^ state.slice56;
        state.slice74 = state.slice5 &  ~ state.slice43;
        state.slice74 = state.slice135 ^ state.slice74;
        state.slice74 = state.slice121 & state.slice74;
        state.slice124 = state.slice5 &  ~ state.slice43;
        state.slice124 = state.slice159 ^ state.slice124;
        state.slice74 ^= state.slice124;
        state.slice74 =  ~ state.slice74 & state.slice35;
        state.slice124 = state.slice43 | state.slice112;
        state.slice141 = state.slice121 &  ~ state.slice124;
        state.slice104 = state.slice129 ^ state.slice43;
        state.slice140 = state.slice104 ^ state.slice140;
        state.slice104 = state.slice135 &  ~ state.slice43;
        state.slice104 = state.slice5 ^ state.slice104;
        state.slice104 |= state.slice121;
        state.slice104 = state.slice56 ^ state.slice104;
        state.slice139 = state.slice118 ^ state.slice43;
        state.slice139 = state.slice121 & state.slice139;
        state.slice139 = state.slice81 ^ state.slice139;
        state.slice139 =  ~ state.slice139 & state.slice35;
        state.slice139 = state.slice104 ^ state.slice139;
        state.slice104 = state.slice43 | state.slice118;
        state.slice104 = state.slice121 & state.slice104;
        state.slice104 = state.slice138 ^ state.slice104;
        state.slice88 = state.slice104 ^ state.slice88;
        state.slice104 = state.slice5 &  ~ state.slice43;
        state.slice104 = state.slice118 ^ state.slice104;
        state.slice104 = state.slice121 &  ~ state.slice104;
        state.slice129 &=  ~ state.slice43;
        state.slice129 = state.slice135 ^ state.slice129;
        state.slice135 = state.slice43 | state.slice5;
        state.slice135 = state.slice112 ^ state.slice135;
        state.slice135 |= state.slice121;
        state.slice135 = state.slice124 ^ state.slice135;
        state.slice135 = state.slice35 & state.slice135;
        state.slice135 = state.slice140 ^ state.slice135;
        state.slice135 =  ~ state.slice135 & state.slice27;
        state.slice159 = state.slice43 | state.slice159;
        state.slice159 = state.slice112 ^ state.slice159;
        state.slice67 = state.slice159 ^ state.slice67;
        state.slice159 = state.slice164 ^ state.slice43;
        state.slice140 = state.slice121 & state.slice159;
        state.slice140 = state.slice56 ^ state.slice140;
        state.slice56 = state.slice159 ^ state.slice121;
        state.slice74 = state.slice56 ^ state.slice74;
        state.slice135 = state.slice74 ^ state.slice135;
        state.slice135 ^= state.slice86;
        state.slice159 = state.slice121 &  ~ state.slice159;
        state.slice159 = state.slice129 ^ state.slice159;
        state.slice159 = state.slice35 & state.slice159;
        state.slice159 = state.slice164 ^ state.slice159;
        state.slice159 =  ~ state.slice159 & state.slice27;
        // (slice5 AND NOT slice43) XOR slice5 reduces to slice5 AND slice43. With slice5=1 and
        // slice43=0 the result is 1^1=0.
        state.slice164 = state.slice5 &  ~ state.slice43;
        state.slice164 = state.slice5 ^ state.slice164;
        state.slice104 = state.slice164 ^ state.slice104;
        state.slice104 =  ~ state.slice104 & state.slice35;
        state.slice104 = state.slice67 ^ state.slice104;
        state.slice159 = state.slice104 ^ state.slice159;
        // slice46 receives the combined result. The remaining steps update slice6 and slice20 in
        // the same way.
        state.slice46 = state.slice159 ^ state.slice46;
        state.slice159 = state.slice43 | state.slice51;
        state.slice159 = state.slice112 ^ state.slice159;
        state.slice77 = state.slice159 ^ state.slice77;
        state.slice77 =  ~ state.slice77 & state.slice35;
        state.slice77 = state.slice140 ^ state.slice77;
        state.slice77 = state.slice77 & state.slice27;
        state.slice77 = state.slice139 ^ state.slice77;
        // slice6 is assigned only here, near the end of the method, so every earlier mask with
        // slice6 in this call used its incoming value.
        state.slice6 = state.slice77 ^ state.slice6;
        state.slice77 = state.slice43 | state.slice5;
        state.slice141 = state.slice77 ^ state.slice141;
        state.slice118 = state.slice118 &  ~ state.slice43;
        state.slice118 = state.slice35 & state.slice118;
        state.slice118 = state.slice141 ^ state.slice118;
        state.slice118 = state.slice27 & state.slice118;
        state.slice118 = state.slice88 ^ state.slice118;
        state.slice20 ^= state.slice118;
        // slice89 (slice34 XOR slice2) is ANDed with slice26 and combined with slice157, which
        // still holds slice2 AND NOT slice34 from earlier in this stretch.
        state.slice89 = state.slice26 & state.slice89;
        state.slice89 = state.slice157 ^ state.slice89;
        state.slice103 = state.slice89 ^ state.slice103;
        state.slice103 |= state.slice105;
        state.slice103 = state.slice113 ^ state.slice103;
        // slice45 is updated here, and the four closing steps derive terms from it together with
        // slice53 and slice29.
        state.slice45 ^= state.slice103;
        // The closing steps give slice103 = slice45 OR slice29, slice113 = (slice53 OR slice45)
        // AND NOT slice29, slice89 = slice53 AND NOT slice45, and slice157 = slice45 AND NOT
        // slice53, and these stay in the state when the method returns. For example, slice53=1,
        // slice45=0 and slice29=0 give 0, 1, 1 and 0.
        state.slice103 = state.slice45 | state.slice29;
        state.slice113 = state.slice53 | state.slice103;
        state.slice113 ^= state.slice29;
        state.slice89 = state.slice53 | state.slice45;
        state.slice89 ^= state.slice45;
        state.slice157 = state.slice45 &  ~ state.slice53;
    }
}
