/*
 * Runs a fixed, straight-line network of AND, OR, XOR and AND-NOT steps over the numbered word
 * fields of the CipherState handed to the constructor. Only bitwise operators appear, so each bit
 * position of a result depends only on the same bit position of its operands, and nothing carries
 * between positions. The fields serve three roles: inputs, scratch space that is overwritten and
 * read back a few steps later, and accumulators that have a freshly computed term XORed into their
 * previous value. The statements must therefore run in exactly the written order. Each call starts
 * from whatever the state holds after the previous call.
 */
package unnamed;

final class BitsliceTransform implements BlockTransform {
    /**
     * Every word this transform reads and writes lives in this object. The field is assigned only
     * in the constructor, so all calls on one instance work on the same CipherState.
     */
    private CipherState state;

    /**
     * Keeps the given reference rather than a copy, so changes made by transform are visible to
     * any other holder of the same CipherState. A null argument is accepted here but makes the
     * first field access in transform throw NullPointerException.
     */
    BitsliceTransform(CipherState state) {
        this.state = state;
    }

    // Bitsliced boolean circuit over the shared state words; the byte buffers are not read or written here.
    @Override
    public final void transform(byte[] input, byte[] output) {
        // These opening terms read the incoming x29, x45, x53 and x103 before the method
        // overwrites any of them; x103 is reassigned only in the x37 stage, so these terms must
        // stay ahead of that. Worked lane: with x29 = 1 and x45 = 0, x118 becomes 1, and the next
        // step flips that lane of x149.
        state.x118 = state.x29 & ~state.x45;
        state.x149 = state.x118 ^ state.x149;
        // x118 is reused as scratch at once. Its AND-NOT value has already been folded into x149,
        // so replacing it with x103 ^ (x53 | x45) loses nothing that later steps need.
        state.x118 = state.x53 | state.x45;
        state.x118 = state.x103 ^ state.x118;
        state.x88 = state.x45 ^ state.x29;
        state.x141 = state.x88 ^ state.x53;
        state.x77 = state.x88 & ~state.x53;
        state.x139 = state.x45 & state.x29;
        // Together with the next step this reduces to x139 & x53. Where x53 = 0 the AND-NOT equals
        // x139 and the XOR cancels it to 0; where x53 = 1 the AND-NOT is 0 and the XOR leaves
        // x139. For x139 = 1 and x53 = 1 the lane ends as 1.
        state.x140 = state.x139 & ~state.x53;
        state.x140 = state.x139 ^ state.x140;
        state.x159 = state.x53 | state.x139;
        state.x159 = state.x103 ^ state.x159;
        state.x112 = state.x53 | state.x139;
        state.x104 = state.x29 & ~state.x139;
        state.x67 = state.x53 | state.x104;
        state.x67 = state.x103 ^ state.x67;
        state.x164 = state.x139 & ~state.x53;
        state.x164 = state.x45 ^ state.x164;
        state.x129 = state.x139 & ~state.x53;
        state.x129 = state.x29 ^ state.x129;
        // x82 and x72 are read here with their incoming values before they become scratch. x34 is
        // also read in its old form, because its only XOR update happens much further down and
        // every term in this block must see the earlier value.
        state.x82 = state.x82 & ~state.x34;
        state.x82 = state.x99 ^ state.x82;
        state.x72 = state.x34 | state.x72;
        state.x72 = state.x100 ^ state.x72;
        state.x72 = state.x50 & ~state.x72;
        state.x72 = state.x82 ^ state.x72;
        // x7 takes its first accumulation here and its second only near the end. All the masks on
        // x7 in the x37, x16 and x32 stages rely on this intermediate value.
        state.x7 = state.x72 ^ state.x7;
        state.x72 = state.x26 & state.x34;
        state.x72 = state.x2 ^ state.x72;
        state.x133 = state.x72 ^ state.x133;
        // Cascaded XORs: x73 absorbs the new x133, x85 absorbs the new x73, and x25 absorbs the
        // new x85. The new x25 is therefore old x25 ^ old x85 ^ old x73 ^ old x133 ^ x2 ^ (x26 &
        // x34). This is the only write to x25 in the method.
        state.x73 = state.x133 ^ state.x73;
        state.x85 = state.x73 ^ state.x85;
        state.x25 = state.x85 ^ state.x25;
        state.x85 = state.x17 & ~state.x25;
        state.x73 = state.x25 | state.x17;
        // With the line above, x133 becomes (x25 | x17) ^ x17, which equals x25 & ~x17. For x25 =
        // 1 and x17 = 0 the lane is 1. For x25 = 1 and x17 = 1 the lane is 1 ^ 1 = 0.
        state.x133 = state.x25 | state.x17;
        state.x133 = state.x17 ^ state.x133;
        state.x133 = state.x33 & ~state.x133;
        state.x133 = state.x133 & ~state.x9;
        // x106 keeps its old bits ORed with the new x25. Its XOR with the x155 term waits until
        // x155 has been rebuilt from x66 and x82.
        state.x106 = state.x25 | state.x106;
        // The old x117 is masked by the old x34, then x132 and x57 are chained by XOR. The new x57
        // is old x57 ^ old x132 ^ x155 ^ (x117 & ~x34). x57 then stays fixed until its second
        // update near the end.
        state.x117 = state.x117 & ~state.x34;
        state.x117 = state.x155 ^ state.x117;
        state.x132 = state.x117 ^ state.x132;
        state.x57 = state.x132 ^ state.x57;
        // Once x57 is settled, x132, x117, x155, x100, x99 and x119 become scratch words built
        // from x57, x41, x33 and x3. Before being reused, x147, x119, x154, x66, x143 and x144
        // each absorb their previous contents by XOR.
        state.x132 = state.x57 & state.x41;
        state.x147 = state.x132 ^ state.x147;
        state.x147 = state.x147 | state.x3;
        state.x147 = state.x57 ^ state.x147;
        // With the next step this gives x117 = (x33 & x132) ^ x132 = x132 & ~x33. Where x33 = 1
        // the XOR cancels, and where x33 = 0 it leaves x132.
        state.x117 = state.x33 & state.x132;
        state.x117 = state.x132 ^ state.x117;
        state.x102 = state.x117 ^ state.x102;
        state.x102 = state.x25 | state.x102;
        state.x117 = state.x41 & ~state.x132;
        state.x155 = state.x33 & ~state.x117;
        state.x72 = state.x33 & ~state.x117;
        state.x72 = state.x3 & ~state.x72;
        state.x82 = state.x117 ^ state.x33;
        state.x100 = state.x41 & ~state.x57;
        state.x100 = state.x33 & state.x100;
        state.x99 = state.x3 & ~state.x100;
        state.x119 = state.x57 ^ state.x119;
        state.x74 = state.x119 | state.x3;
        state.x74 = state.x25 | state.x74;
        state.x74 = state.x119 ^ state.x74;
        state.x74 = state.x49 | state.x74;
        state.x119 = state.x33 & state.x57;
        state.x56 = state.x119 & ~state.x3;
        state.x124 = state.x57 & ~state.x41;
        state.x154 = state.x124 ^ state.x154;
        state.x124 = state.x3 & state.x154;
        state.x124 = state.x25 | state.x124;
        state.x138 = state.x57 | state.x41;
        state.x66 = state.x138 ^ state.x66;
        state.x72 = state.x66 ^ state.x72;
        state.x102 = state.x72 ^ state.x102;
        state.x99 = state.x138 ^ state.x99;
        state.x99 = state.x99 & ~state.x25;
        state.x72 = state.x3 & ~state.x57;
        state.x66 = state.x57 ^ state.x41;
        state.x81 = state.x33 & state.x66;
        state.x81 = state.x117 ^ state.x81;
        state.x81 = state.x3 & ~state.x81;
        state.x81 = state.x119 ^ state.x81;
        state.x81 = state.x81 & ~state.x25;
        state.x81 = state.x56 ^ state.x81;
        // x81 alternates between masking steps and XOR steps, which do not commute, so the mask by
        // x25, the XOR with x56 and the OR with x49 must stay in this order before x102 is added
        // and the result goes into x105.
        state.x81 = state.x49 | state.x81;
        state.x81 = state.x102 ^ state.x81;
        state.x105 = state.x81 ^ state.x105;
        state.x143 = state.x66 ^ state.x143;
        state.x143 = state.x143 ^ state.x3;
        state.x155 = state.x66 ^ state.x155;
        state.x155 = state.x155 & ~state.x3;
        state.x155 = state.x82 ^ state.x155;
        state.x106 = state.x155 ^ state.x106;
        state.x155 = state.x3 & state.x66;
        state.x155 = state.x82 ^ state.x155;
        state.x99 = state.x155 ^ state.x99;
        state.x155 = state.x33 & state.x66;
        state.x155 = state.x132 ^ state.x155;
        state.x155 = state.x155 | state.x3;
        state.x155 = state.x154 ^ state.x155;
        state.x124 = state.x155 ^ state.x124;
        state.x124 = state.x124 & ~state.x49;
        state.x124 = state.x106 ^ state.x124;
        // This is the only write to x0. The x62 and x32 stages below read x0 and so see this
        // updated value.
        state.x0 = state.x124 ^ state.x0;
        // x124 is reused immediately. Its previous value has already been consumed by the XOR into
        // x0, so the new chain toward x14 can overwrite it.
        state.x124 = state.x33 & ~state.x66;
        state.x124 = state.x138 ^ state.x124;
        state.x124 = state.x124 | state.x3;
        state.x124 = state.x100 ^ state.x124;
        state.x124 = state.x124 & ~state.x25;
        state.x124 = state.x143 ^ state.x124;
        state.x74 = state.x124 ^ state.x74;
        // x14 is written only here. x74 is x49 | (x119 ^ (x25 | x119 | x3)), with the new x124
        // chain XORed in on the line above.
        state.x14 = state.x74 ^ state.x14;
        state.x144 = state.x66 ^ state.x144;
        state.x72 = state.x144 ^ state.x72;
        state.x72 = state.x25 | state.x72;
        state.x72 = state.x147 ^ state.x72;
        state.x72 = state.x72 | state.x49;
        state.x72 = state.x99 ^ state.x72;
        // This is the only write to x36. x72 then holds x6 | x36 and is not written again until
        // the x44 stage XORs another term into it, so any new write to x72 in between would change
        // that result.
        state.x36 = state.x72 ^ state.x36;
        state.x72 = state.x6 | state.x36;
        // Second group. The new x48 is old x48 ^ x18 ^ (x130 | old x59). x70, x150, x131 and x93
        // each combine this x48 with their own old value through AND or AND-NOT, then XOR in
        // another stored word.
        state.x59 = state.x130 | state.x59;
        state.x59 = state.x18 ^ state.x59;
        state.x48 = state.x59 ^ state.x48;
        state.x70 = state.x70 & state.x48;
        state.x70 = state.x123 ^ state.x70;
        state.x150 = state.x48 & ~state.x150;
        state.x150 = state.x122 ^ state.x150;
        state.x150 = state.x150 & ~state.x86;
        state.x131 = state.x48 & ~state.x131;
        state.x131 = state.x153 ^ state.x131;
        state.x93 = state.x48 & ~state.x93;
        state.x93 = state.x114 ^ state.x93;
        state.x93 = state.x86 | state.x93;
        state.x93 = state.x70 ^ state.x93;
        // x37 receives its first XOR here and a second one near the end. Every term built between
        // the two updates reads this intermediate x37, so moving either update would change all of
        // them.
        state.x37 = state.x93 ^ state.x37;
        state.x93 = state.x37 | state.x103;
        state.x93 = state.x157 ^ state.x93;
        state.x93 = state.x7 & ~state.x93;
        // x141 was x88 ^ x53 at the start, and x88 was x45 ^ x29. After absorbing x37, each lane
        // holds x45 ^ x29 ^ x53 ^ x37.
        state.x141 = state.x141 ^ state.x37;
        state.x157 = state.x37 & ~state.x146;
        state.x157 = state.x140 ^ state.x157;
        // The next step turns this into (x157 & x7) ^ x157 = x157 & ~x7. That result is then
        // masked out wherever x61 is 1.
        state.x70 = state.x157 & state.x7;
        state.x70 = state.x157 ^ state.x70;
        state.x70 = state.x61 & ~state.x70;
        state.x112 = state.x37 | state.x112;
        state.x112 = state.x77 ^ state.x112;
        state.x112 = state.x7 & state.x112;
        state.x159 = state.x159 & ~state.x37;
        state.x159 = state.x89 ^ state.x159;
        state.x159 = state.x7 & ~state.x159;
        state.x118 = state.x37 & ~state.x118;
        state.x118 = state.x146 ^ state.x118;
        state.x159 = state.x118 ^ state.x159;
        state.x158 = state.x158 & ~state.x37;
        state.x158 = state.x53 ^ state.x158;
        state.x93 = state.x158 ^ state.x93;
        state.x93 = state.x61 & state.x93;
        state.x140 = state.x140 & ~state.x37;
        state.x140 = state.x139 ^ state.x140;
        state.x140 = state.x7 & ~state.x140;
        state.x140 = state.x141 ^ state.x140;
        state.x93 = state.x140 ^ state.x93;
        // This is the only write to x2. x93, x140 and x158 then all start as x135 | x2, and x118
        // is built from the same OR. Each of them is later combined with a different term before
        // it is read.
        state.x2 = state.x93 ^ state.x2;
        state.x93 = state.x135 | state.x2;
        state.x140 = state.x135 | state.x2;
        state.x141 = state.x135 & ~state.x2;
        state.x158 = state.x135 | state.x2;
        state.x118 = state.x2 | state.x135;
        // (x2 | x135) ^ x135 equals x2 & ~x135. For x2 = 1 and x135 = 0 the lane is 1 ^ 0 = 1. For
        // x2 = 1 and x135 = 1 it is 1 ^ 1 = 0.
        state.x118 = state.x135 ^ state.x118;
        // x103 is overwritten only now, after the opening terms have consumed its incoming value.
        // The new value mixes in x149, which absorbed x29 & ~x45 at the start.
        state.x103 = state.x37 | state.x103;
        state.x103 = state.x149 ^ state.x103;
        state.x67 = state.x37 | state.x67;
        state.x67 = state.x146 ^ state.x67;
        state.x112 = state.x67 ^ state.x112;
        state.x67 = state.x21 & ~state.x37;
        state.x146 = state.x146 & ~state.x37;
        state.x146 = state.x164 ^ state.x146;
        // The x21/x5 sub-block rebuilds x164, x149, x89, x114, x157 and x153 from x37, x21, x5 and
        // x29. The old values of x101, x120 and x96 are each read once here before those words are
        // overwritten.
        state.x164 = state.x37 | state.x5;
        state.x149 = state.x21 & state.x164;
        state.x89 = state.x21 & state.x164;
        // x164 was x37 | x5, so removing x5 leaves x37 & ~x5. For x37 = 1 and x5 = 1 the lane
        // becomes 0.
        state.x164 = state.x164 & ~state.x5;
        state.x149 = state.x164 ^ state.x149;
        state.x149 = state.x29 & ~state.x149;
        state.x164 = state.x21 & ~state.x37;
        state.x157 = state.x21 & state.x37;
        state.x114 = state.x5 & ~state.x37;
        state.x89 = state.x114 ^ state.x89;
        state.x101 = state.x89 ^ state.x101;
        state.x101 = state.x84 & state.x101;
        state.x114 = state.x21 & state.x114;
        state.x114 = state.x5 ^ state.x114;
        state.x89 = state.x37 & state.x5;
        state.x157 = state.x89 ^ state.x157;
        state.x157 = state.x29 & ~state.x157;
        state.x157 = state.x114 ^ state.x157;
        state.x153 = state.x21 & state.x89;
        state.x153 = state.x29 & ~state.x153;
        state.x153 = state.x120 ^ state.x153;
        state.x101 = state.x153 ^ state.x101;
        // x153 takes the OR and x101 the AND of the same value with x121. Where x121 = 0, x153
        // keeps that value and x101 drops to 0. Where x121 = 1, x153 is 1 and x101 keeps the
        // value.
        state.x153 = state.x101 | state.x121;
        state.x101 = state.x121 & state.x101;
        state.x120 = state.x21 & ~state.x89;
        state.x120 = state.x29 & ~state.x120;
        state.x122 = state.x21 & ~state.x89;
        state.x122 = state.x37 ^ state.x122;
        state.x96 = state.x122 ^ state.x96;
        state.x96 = state.x84 & ~state.x96;
        state.x164 = state.x89 ^ state.x164;
        state.x122 = state.x29 & state.x164;
        state.x122 = state.x114 ^ state.x122;
        state.x122 = state.x84 & ~state.x122;
        state.x164 = state.x29 & state.x164;
        state.x89 = state.x5 & ~state.x89;
        state.x67 = state.x89 ^ state.x67;
        state.x164 = state.x67 ^ state.x164;
        state.x164 = state.x84 & ~state.x164;
        state.x164 = state.x157 ^ state.x164;
        state.x89 = state.x21 & ~state.x89;
        state.x89 = state.x37 ^ state.x89;
        state.x149 = state.x89 ^ state.x149;
        state.x96 = state.x149 ^ state.x96;
        state.x149 = state.x96 | state.x121;
        state.x149 = state.x164 ^ state.x149;
        // x149 is XORed with x48, but the result stays in x149. That value feeds x158 and many
        // x24-stage terms, and x48 itself is left unchanged.
        state.x149 = state.x149 ^ state.x48;
        state.x158 = state.x149 & ~state.x158;
        state.x96 = state.x121 & state.x96;
        state.x96 = state.x164 ^ state.x96;
        // This is the only write to x34. The earlier masks on x82, x72 and x117 used the old x34,
        // while every later term sees the new one.
        state.x34 = state.x96 ^ state.x34;
        state.x96 = state.x118 & ~state.x34;
        state.x120 = state.x89 ^ state.x120;
        state.x122 = state.x120 ^ state.x122;
        state.x101 = state.x122 ^ state.x101;
        state.x52 = state.x101 ^ state.x52;
        state.x153 = state.x122 ^ state.x153;
        state.x62 = state.x153 ^ state.x62;
        // With the next step, x153 = (x62 & ~x0) ^ x0, which equals x62 | x0. Where x0 = 1 the XOR
        // gives 1, and where x0 = 0 it leaves x62.
        state.x153 = state.x62 & ~state.x0;
        state.x153 = state.x0 ^ state.x153;
        state.x122 = state.x62 & state.x0;
        state.x88 = state.x37 | state.x88;
        state.x88 = state.x129 ^ state.x88;
        state.x88 = state.x7 & ~state.x88;
        state.x88 = state.x146 ^ state.x88;
        state.x70 = state.x88 ^ state.x70;
        state.x22 = state.x70 ^ state.x22;
        state.x98 = state.x37 | state.x98;
        state.x98 = state.x77 ^ state.x98;
        state.x98 = state.x7 & ~state.x98;
        state.x98 = state.x104 ^ state.x98;
        state.x98 = state.x61 & ~state.x98;
        state.x98 = state.x112 ^ state.x98;
        // This is the only write to x4. The following steps form the basic pairings of x4 and x20.
        // For example, x101 = (x20 | x4) & ~x20 ends equal to x104 = x4 & ~x20, and x112 = x20 &
        // ~(x4 & x20) equals x20 & ~x4.
        state.x4 = state.x98 ^ state.x4;
        state.x98 = state.x4 & state.x20;
        state.x112 = state.x20 & ~state.x98;
        state.x104 = state.x4 & ~state.x20;
        state.x77 = state.x104 & ~state.x36;
        state.x70 = state.x20 & ~state.x4;
        state.x88 = state.x36 & state.x70;
        state.x146 = state.x4 ^ state.x20;
        state.x129 = state.x20 | state.x4;
        state.x101 = state.x129 & ~state.x20;
        // x139 started as x45 & x29. Here it is ORed with x37 and XORed with the old x113, which
        // is read only at this point before the x32 stage overwrites it.
        state.x139 = state.x37 | state.x139;
        state.x139 = state.x113 ^ state.x139;
        state.x139 = state.x139 & state.x7;
        state.x139 = state.x103 ^ state.x139;
        state.x139 = state.x139 & state.x61;
        state.x139 = state.x159 ^ state.x139;
        state.x16 = state.x139 ^ state.x16;
        // x48 keeps its second-group value until the x78/x69 steps reassign it. Every mask of an
        // old word by x48 before then, including x107 and x111 here and x115 later, sees the same
        // x48.
        state.x107 = state.x48 & ~state.x107;
        state.x107 = state.x13 ^ state.x107;
        state.x107 = state.x86 | state.x107;
        state.x111 = state.x48 & state.x111;
        state.x111 = state.x110 ^ state.x111;
        state.x150 = state.x111 ^ state.x150;
        // x15 receives its first XOR here and its second in the x40 stage. The x32, x50, x28 and
        // x54 terms between them read this intermediate x15.
        state.x15 = state.x150 ^ state.x15;
        // x39 is read throughout this group with its incoming value. It is updated only in the
        // final steps, after all of these reads.
        state.x150 = state.x15 ^ state.x39;
        state.x111 = state.x150 & state.x31;
        state.x111 = state.x151 ^ state.x111;
        state.x71 = state.x111 ^ state.x71;
        state.x111 = state.x15 & ~state.x61;
        state.x151 = state.x61 | state.x111;
        state.x151 = state.x151 & ~state.x39;
        // With the next step, x110 = (x111 & ~x39) ^ x111 = x111 & x39, which is then masked by
        // x31.
        state.x110 = state.x111 & ~state.x39;
        state.x110 = state.x111 ^ state.x110;
        state.x110 = state.x110 & state.x31;
        state.x13 = state.x111 ^ state.x39;
        state.x13 = state.x31 & state.x13;
        state.x111 = state.x39 | state.x111;
        state.x139 = state.x15 ^ state.x61;
        state.x136 = state.x139 ^ state.x136;
        // x159 is computed as x15 & ~x39 twice. The first copy is consumed by the XOR into x68, so
        // it must be rebuilt before the x139 and x31 terms are applied.
        state.x159 = state.x15 & ~state.x39;
        state.x68 = state.x159 ^ state.x68;
        state.x68 = state.x68 & ~state.x23;
        state.x159 = state.x15 & ~state.x39;
        state.x159 = state.x139 ^ state.x159;
        state.x159 = state.x159 & state.x31;
        state.x159 = state.x151 ^ state.x159;
        state.x159 = state.x23 | state.x159;
        state.x151 = state.x15 | state.x61;
        state.x103 = state.x31 & ~state.x151;
        state.x103 = state.x150 ^ state.x103;
        state.x79 = state.x103 ^ state.x79;
        state.x151 = state.x39 | state.x151;
        state.x151 = state.x15 ^ state.x151;
        // x103 = x61 & ~x15, so x150 = x61 & ~x103 reduces to x61 & x15. For x61 = 1 and x15 = 0,
        // x103 is 1 and x150 is 0.
        state.x103 = state.x61 & ~state.x15;
        state.x150 = state.x61 & ~state.x103;
        state.x150 = state.x39 | state.x150;
        state.x150 = state.x103 ^ state.x150;
        state.x150 = state.x31 & state.x150;
        state.x150 = state.x139 ^ state.x150;
        state.x160 = state.x150 ^ state.x160;
        state.x76 = state.x103 ^ state.x76;
        state.x76 = state.x76 & ~state.x23;
        state.x76 = state.x110 ^ state.x76;
        state.x76 = state.x7 & ~state.x76;
        state.x76 = state.x79 ^ state.x76;
        // This is the only write to x32. x76 = x32 & ~x16, so x79 = x32 & ~x76 equals x32 & x16.
        // The following pairings of x16, x32 and x0 feed the x24 stage.
        state.x32 = state.x76 ^ state.x32;
        state.x76 = state.x32 & ~state.x16;
        state.x79 = state.x32 & ~state.x76;
        state.x110 = state.x0 | state.x32;
        state.x150 = state.x32 & state.x16;
        state.x139 = state.x150 & state.x0;
        state.x113 = state.x16 | state.x32;
        state.x120 = state.x16 & ~state.x32;
        // x120 is x16 & ~x32, so ORing it with x32 gives x16 | x32, the same value placed in x113
        // just above.
        state.x89 = state.x120 | state.x32;
        state.x164 = state.x16 ^ state.x32;
        state.x157 = state.x0 | state.x164;
        state.x103 = state.x39 | state.x103;
        state.x13 = state.x103 ^ state.x13;
        state.x142 = state.x13 ^ state.x142;
        state.x142 = state.x7 & state.x142;
        state.x142 = state.x160 ^ state.x142;
        state.x50 = state.x142 ^ state.x50;
        state.x142 = state.x15 & state.x61;
        state.x111 = state.x142 ^ state.x111;
        state.x111 = state.x31 | state.x111;
        state.x111 = state.x128 ^ state.x111;
        state.x94 = state.x111 ^ state.x94;
        state.x94 = state.x94 & state.x7;
        state.x94 = state.x71 ^ state.x94;
        state.x28 = state.x94 ^ state.x28;
        state.x94 = state.x28 | state.x6;
        state.x94 = state.x36 & ~state.x94;
        state.x71 = state.x28 | state.x36;
        state.x111 = state.x28 | state.x6;
        state.x128 = state.x6 & ~state.x28;
        state.x160 = state.x128 & ~state.x36;
        state.x128 = state.x128 & ~state.x36;
        state.x13 = state.x6 & ~state.x28;
        // x142 still holds the x15 & x61 set a few steps up, because the x111 chain in between
        // only read it. Masking by x39 starts the x54 chain.
        state.x142 = state.x142 & ~state.x39;
        state.x103 = state.x142 & state.x31;
        state.x103 = state.x136 ^ state.x103;
        state.x68 = state.x103 ^ state.x68;
        state.x68 = state.x7 & ~state.x68;
        state.x142 = state.x31 & ~state.x142;
        state.x142 = state.x151 ^ state.x142;
        state.x159 = state.x142 ^ state.x159;
        state.x68 = state.x159 ^ state.x68;
        // This is the only write to x54. x68 is then reused to hold x54 & ~x0.
        state.x54 = state.x68 ^ state.x54;
        state.x68 = state.x54 & ~state.x0;
        state.x115 = state.x48 & ~state.x115;
        state.x115 = state.x95 ^ state.x115;
        state.x107 = state.x115 ^ state.x107;
        // x19 receives its first XOR here. The x42, x38 and x24 terms below are built from it, and
        // they read x57 in its first-group state and x3 in its incoming state, because both words
        // are rewritten only later.
        state.x19 = state.x107 ^ state.x19;
        state.x107 = state.x3 & ~state.x19;
        state.x107 = state.x134 ^ state.x107;
        state.x107 = state.x107 & ~state.x11;
        state.x162 = state.x19 | state.x162;
        state.x162 = state.x91 ^ state.x162;
        state.x162 = state.x162 ^ state.x11;
        state.x115 = state.x92 & ~state.x19;
        state.x115 = state.x116 ^ state.x115;
        state.x95 = state.x19 | state.x91;
        state.x95 = state.x3 ^ state.x95;
        state.x108 = state.x95 ^ state.x108;
        state.x95 = state.x35 & ~state.x19;
        state.x95 = state.x92 ^ state.x95;
        state.x95 = state.x95 & state.x11;
        state.x159 = state.x19 | state.x35;
        state.x159 = state.x91 ^ state.x159;
        state.x159 = state.x11 | state.x159;
        state.x142 = state.x19 | state.x35;
        state.x151 = state.x116 ^ state.x19;
        state.x151 = state.x11 & ~state.x151;
        state.x151 = state.x142 ^ state.x151;
        state.x151 = state.x57 | state.x151;
        state.x142 = state.x3 & ~state.x19;
        state.x142 = state.x11 | state.x142;
        // With the next step, x103 = (x134 & ~x19) ^ x134 = x134 & x19. The old x134 is read here
        // for the last time before being masked and overwritten.
        state.x103 = state.x134 & ~state.x19;
        state.x103 = state.x134 ^ state.x103;
        state.x126 = state.x103 ^ state.x126;
        state.x126 = state.x57 | state.x126;
        state.x107 = state.x103 ^ state.x107;
        state.x107 = state.x57 | state.x107;
        state.x95 = state.x103 ^ state.x95;
        state.x95 = state.x95 & ~state.x57;
        state.x95 = state.x19 ^ state.x95;
        state.x95 = state.x27 & ~state.x95;
        state.x161 = state.x103 ^ state.x161;
        state.x103 = state.x11 | state.x19;
        state.x151 = state.x103 ^ state.x151;
        state.x151 = state.x27 & ~state.x151;
        state.x103 = state.x116 & ~state.x19;
        state.x103 = state.x35 ^ state.x103;
        state.x103 = state.x103 & state.x11;
        state.x103 = state.x35 ^ state.x103;
        state.x103 = state.x57 | state.x103;
        state.x136 = state.x19 | state.x91;
        state.x134 = state.x134 & ~state.x19;
        state.x134 = state.x92 ^ state.x134;
        state.x75 = state.x134 ^ state.x75;
        state.x75 = state.x75 & ~state.x57;
        state.x75 = state.x162 ^ state.x75;
        state.x162 = state.x125 & ~state.x19;
        state.x162 = state.x3 ^ state.x162;
        state.x162 = state.x162 & state.x11;
        state.x162 = state.x136 ^ state.x162;
        state.x126 = state.x162 ^ state.x126;
        state.x116 = state.x116 & ~state.x19;
        state.x116 = state.x91 ^ state.x116;
        state.x91 = state.x11 & ~state.x116;
        state.x91 = state.x115 ^ state.x91;
        state.x103 = state.x91 ^ state.x103;
        state.x151 = state.x103 ^ state.x151;
        // x42, x38 and x24 each receive their only write in this stretch. Their incoming values
        // contribute only through these XORs.
        state.x42 = state.x151 ^ state.x42;
        state.x142 = state.x116 ^ state.x142;
        state.x107 = state.x142 ^ state.x107;
        state.x95 = state.x107 ^ state.x95;
        state.x38 = state.x95 ^ state.x38;
        state.x163 = state.x19 | state.x163;
        state.x163 = state.x125 ^ state.x163;
        state.x159 = state.x163 ^ state.x159;
        state.x159 = state.x159 & ~state.x57;
        state.x159 = state.x161 ^ state.x159;
        state.x159 = state.x27 & ~state.x159;
        state.x159 = state.x126 ^ state.x159;
        state.x24 = state.x159 ^ state.x24;
        state.x159 = state.x2 | state.x24;
        state.x93 = state.x159 ^ state.x93;
        state.x158 = state.x93 ^ state.x158;
        state.x158 = state.x32 & ~state.x158;
        // x159 starts as x2 | x24 and, after feeding x93, is widened to x149 | x135 | x2 | x24.
        state.x159 = state.x135 | state.x159;
        state.x159 = state.x149 | state.x159;
        state.x89 = state.x24 & state.x89;
        state.x89 = state.x32 ^ state.x89;
        state.x126 = state.x135 | state.x24;
        state.x161 = state.x24 & state.x120;
        // x125 = x2 ^ x24 is the base for the combinations with x135 and x149 that follow. x91 =
        // (x2 & ~x24) | x24 reduces to x2 | x24.
        state.x125 = state.x2 ^ state.x24;
        state.x95 = state.x149 | state.x125;
        state.x107 = state.x125 & ~state.x135;
        state.x107 = state.x2 ^ state.x107;
        state.x142 = state.x125 ^ state.x135;
        state.x116 = state.x125 & ~state.x135;
        state.x151 = state.x24 & state.x32;
        state.x151 = state.x0 | state.x151;
        state.x151 = state.x89 ^ state.x151;
        state.x89 = state.x2 & ~state.x24;
        state.x103 = state.x89 & ~state.x135;
        state.x103 = state.x103 & ~state.x149;
        state.x159 = state.x89 ^ state.x159;
        state.x159 = state.x32 & ~state.x159;
        state.x91 = state.x89 | state.x24;
        state.x115 = state.x91 ^ state.x135;
        state.x103 = state.x115 ^ state.x103;
        state.x89 = state.x89 & ~state.x149;
        state.x89 = state.x93 ^ state.x89;
        state.x89 = state.x32 & state.x89;
        state.x89 = state.x103 ^ state.x89;
        state.x103 = state.x24 & state.x2;
        state.x93 = state.x103 & ~state.x149;
        state.x93 = state.x107 ^ state.x93;
        state.x93 = state.x32 & ~state.x93;
        // With the next step, x115 = (x103 & ~x135) ^ x103 = x103 & x135, and x103 is x24 & x2, so
        // x115 is 1 only where x24, x2 and x135 are all 1.
        state.x115 = state.x103 & ~state.x135;
        state.x115 = state.x103 ^ state.x115;
        state.x95 = state.x115 ^ state.x95;
        state.x95 = state.x32 & ~state.x95;
        state.x115 = state.x115 & ~state.x149;
        state.x115 = state.x126 ^ state.x115;
        state.x93 = state.x115 ^ state.x93;
        state.x103 = state.x149 | state.x103;
        state.x103 = state.x142 ^ state.x103;
        state.x159 = state.x103 ^ state.x159;
        // x164 still holds x16 ^ x32 from the x32 stage, so x103 becomes x16 ^ x32 ^ x24. x140
        // likewise still holds x135 | x2 when it absorbs x24.
        state.x103 = state.x164 ^ state.x24;
        state.x142 = state.x24 & ~state.x120;
        state.x142 = state.x150 ^ state.x142;
        state.x115 = state.x24 & state.x150;
        state.x157 = state.x115 ^ state.x157;
        state.x115 = state.x24 & ~state.x135;
        state.x140 = state.x24 ^ state.x140;
        state.x126 = state.x149 & ~state.x140;
        state.x126 = state.x107 ^ state.x126;
        state.x95 = state.x126 ^ state.x95;
        state.x126 = state.x24 & ~state.x164;
        state.x126 = state.x164 ^ state.x126;
        state.x113 = state.x24 & ~state.x113;
        state.x113 = state.x120 ^ state.x113;
        // x107 = x24 & ~x2, so x162 = x24 & ~x107 equals x24 & x2. Two steps on, (x107 & ~x135) ^
        // x107 reduces to x107 & x135.
        state.x107 = state.x24 & ~state.x2;
        state.x162 = state.x24 & ~state.x107;
        state.x136 = state.x135 | state.x162;
        state.x136 = state.x125 ^ state.x136;
        state.x136 = state.x136 & ~state.x149;
        state.x136 = state.x140 ^ state.x136;
        state.x158 = state.x136 ^ state.x158;
        state.x116 = state.x162 ^ state.x116;
        state.x115 = state.x162 ^ state.x115;
        state.x162 = state.x107 & ~state.x135;
        state.x162 = state.x107 ^ state.x162;
        state.x136 = state.x32 & ~state.x162;
        state.x140 = state.x135 | state.x107;
        state.x140 = state.x107 ^ state.x140;
        state.x140 = state.x149 & ~state.x140;
        state.x140 = state.x125 ^ state.x140;
        state.x136 = state.x140 ^ state.x136;
        state.x140 = state.x149 | state.x107;
        state.x140 = state.x115 ^ state.x140;
        state.x140 = state.x32 & state.x140;
        state.x140 = state.x162 ^ state.x140;
        state.x107 = state.x135 | state.x107;
        state.x107 = state.x91 ^ state.x107;
        state.x107 = state.x149 | state.x107;
        state.x107 = state.x116 ^ state.x107;
        // The XOR with x32 stays in x107. x107 is then overwritten in the x21 block before being
        // read again.
        state.x107 = state.x107 ^ state.x32;
        state.x116 = state.x24 & ~state.x76;
        state.x116 = state.x79 ^ state.x116;
        state.x91 = state.x0 | state.x116;
        state.x91 = state.x113 ^ state.x91;
        state.x116 = state.x0 | state.x116;
        state.x116 = state.x76 ^ state.x116;
        state.x113 = state.x24 & ~state.x32;
        state.x113 = state.x120 ^ state.x113;
        state.x113 = state.x0 | state.x113;
        state.x113 = state.x142 ^ state.x113;
        state.x79 = state.x24 & ~state.x79;
        state.x79 = state.x164 ^ state.x79;
        state.x79 = state.x0 | state.x79;
        state.x79 = state.x161 ^ state.x79;
        // With the next step, x161 = (x24 & ~x32) ^ x32 = x24 | x32. Where x32 = 1 the AND-NOT is
        // 0 and the XOR gives 1.
        state.x161 = state.x24 & ~state.x32;
        state.x161 = state.x32 ^ state.x161;
        state.x164 = state.x161 & ~state.x0;
        state.x164 = state.x24 ^ state.x164;
        state.x161 = state.x0 | state.x161;
        state.x76 = state.x24 & state.x76;
        state.x76 = state.x32 ^ state.x76;
        state.x161 = state.x76 ^ state.x161;
        state.x142 = state.x0 | state.x76;
        state.x142 = state.x103 ^ state.x142;
        state.x120 = state.x24 & ~state.x32;
        state.x120 = state.x0 | state.x120;
        state.x120 = state.x126 ^ state.x120;
        // x150 still holds x32 & x16 here. It is narrowed by x24, XORed with x16, masked by x0 and
        // finally XORed with x103.
        state.x150 = state.x24 & state.x150;
        state.x150 = state.x16 ^ state.x150;
        state.x150 = state.x0 & state.x150;
        state.x150 = state.x103 ^ state.x150;
        // x87 reads x163 as set in the x24 group together with its own old value. x44 receives its
        // only write here, and the following steps pair it with x6, x28 and x36.
        state.x87 = state.x163 ^ state.x87;
        state.x87 = state.x57 | state.x87;
        state.x87 = state.x108 ^ state.x87;
        state.x87 = state.x87 & state.x27;
        state.x87 = state.x75 ^ state.x87;
        state.x44 = state.x87 ^ state.x44;
        state.x87 = state.x44 & ~state.x6;
        state.x75 = state.x6 & ~state.x44;
        state.x108 = state.x75 & ~state.x28;
        state.x108 = state.x75 ^ state.x108;
        state.x108 = state.x108 & ~state.x36;
        state.x75 = state.x75 & ~state.x28;
        state.x75 = state.x87 ^ state.x75;
        state.x163 = state.x75 & ~state.x36;
        state.x75 = state.x75 & ~state.x36;
        state.x103 = state.x44 ^ state.x6;
        state.x126 = state.x103 & ~state.x28;
        state.x162 = state.x44 & state.x6;
        state.x115 = state.x6 & ~state.x162;
        state.x71 = state.x115 ^ state.x71;
        state.x125 = state.x28 | state.x115;
        state.x125 = state.x87 ^ state.x125;
        state.x125 = state.x125 ^ state.x36;
        state.x111 = state.x115 ^ state.x111;
        state.x134 = state.x111 & ~state.x36;
        state.x75 = state.x111 ^ state.x75;
        state.x13 = state.x162 ^ state.x13;
        state.x160 = state.x13 ^ state.x160;
        state.x92 = state.x162 & ~state.x28;
        state.x92 = state.x92 & ~state.x36;
        state.x92 = state.x115 ^ state.x92;
        state.x115 = state.x28 | state.x162;
        state.x67 = state.x6 | state.x44;
        state.x114 = state.x67 & ~state.x28;
        // With the next step, x123 = (x28 | x67) ^ x67 = x28 & ~x67.
        state.x123 = state.x28 | state.x67;
        state.x123 = state.x67 ^ state.x123;
        state.x123 = state.x123 ^ state.x36;
        state.x59 = state.x28 | state.x67;
        state.x59 = state.x87 ^ state.x59;
        // x72 still holds the x6 | x36 set right after the x36 update and is only now combined
        // with x59.
        state.x72 = state.x59 ^ state.x72;
        state.x59 = state.x67 & ~state.x28;
        state.x59 = state.x162 ^ state.x59;
        state.x59 = state.x59 & ~state.x36;
        state.x87 = state.x67 & ~state.x6;
        state.x163 = state.x87 ^ state.x163;
        state.x126 = state.x87 ^ state.x126;
        state.x128 = state.x126 ^ state.x128;
        state.x126 = state.x36 & ~state.x126;
        state.x126 = state.x111 ^ state.x126;
        state.x111 = state.x28 | state.x87;
        state.x111 = state.x162 ^ state.x111;
        state.x134 = state.x111 ^ state.x134;
        state.x114 = state.x87 ^ state.x114;
        state.x114 = state.x36 | state.x114;
        state.x114 = state.x13 ^ state.x114;
        state.x67 = state.x28 | state.x67;
        state.x67 = state.x103 ^ state.x67;
        state.x59 = state.x67 ^ state.x59;
        // x48 is reassigned using the incoming x78 and x69. Both are overwritten as scratch a few
        // steps later, so their old contents are consumed only here.
        state.x48 = state.x78 & state.x48;
        state.x48 = state.x69 ^ state.x48;
        state.x86 = state.x48 | state.x86;
        state.x86 = state.x131 ^ state.x86;
        // This is the only write to x1. x17, x33, x9 and x63 are never written by this method, and
        // x25 holds the value from its single update in the first group.
        state.x1 = state.x86 ^ state.x1;
        state.x86 = state.x17 & state.x1;
        state.x131 = state.x17 & ~state.x86;
        state.x131 = state.x25 | state.x131;
        state.x131 = state.x33 & state.x131;
        state.x73 = state.x86 ^ state.x73;
        state.x73 = state.x33 & ~state.x73;
        state.x133 = state.x73 ^ state.x133;
        state.x133 = state.x63 | state.x133;
        // With the next step, x73 = (x86 & ~x25) ^ x86 = x86 & x25. Further on, x78 becomes x25 &
        // ~x48 and x67 becomes x48 & x25 by the same kind of reduction.
        state.x73 = state.x86 & ~state.x25;
        state.x73 = state.x86 ^ state.x73;
        state.x86 = state.x33 & state.x73;
        state.x73 = state.x33 & ~state.x73;
        state.x48 = state.x1 ^ state.x17;
        state.x69 = state.x25 | state.x48;
        state.x78 = state.x25 | state.x48;
        state.x78 = state.x48 ^ state.x78;
        state.x78 = state.x33 & ~state.x78;
        state.x67 = state.x48 & ~state.x25;
        state.x67 = state.x48 ^ state.x67;
        state.x86 = state.x67 ^ state.x86;
        state.x131 = state.x67 ^ state.x131;
        state.x85 = state.x48 ^ state.x85;
        state.x78 = state.x85 ^ state.x78;
        state.x78 = state.x9 | state.x78;
        state.x78 = state.x131 ^ state.x78;
        state.x78 = state.x63 | state.x78;
        state.x131 = state.x33 & state.x85;
        state.x85 = state.x85 & ~state.x33;
        state.x48 = state.x25 | state.x48;
        state.x48 = state.x1 ^ state.x48;
        state.x67 = state.x1 & ~state.x17;
        state.x67 = state.x67 ^ state.x25;
        state.x85 = state.x67 ^ state.x85;
        state.x103 = state.x25 | state.x1;
        state.x103 = state.x33 & ~state.x103;
        state.x103 = state.x48 ^ state.x103;
        state.x103 = state.x103 & ~state.x9;
        state.x48 = state.x1 | state.x17;
        state.x13 = state.x33 & state.x48;
        state.x13 = state.x67 ^ state.x13;
        state.x103 = state.x13 ^ state.x103;
        state.x48 = state.x48 & ~state.x17;
        state.x131 = state.x48 ^ state.x131;
        state.x131 = state.x9 | state.x131;
        state.x131 = state.x86 ^ state.x131;
        state.x131 = state.x63 & state.x131;
        state.x65 = state.x1 | state.x65;
        state.x65 = state.x97 ^ state.x65;
        // This is the only write to x60. x108 = x60 & ~x22, so x75 = x22 | x108 equals x22 | x60,
        // the same value later put in x163.
        state.x60 = state.x65 ^ state.x60;
        state.x65 = state.x38 | state.x60;
        state.x128 = state.x60 & ~state.x128;
        state.x128 = state.x75 ^ state.x128;
        state.x71 = state.x60 & state.x71;
        state.x71 = state.x108 ^ state.x71;
        state.x71 = state.x71 | state.x52;
        state.x108 = state.x60 & ~state.x22;
        state.x75 = state.x22 | state.x108;
        state.x94 = state.x60 & ~state.x94;
        state.x94 = state.x134 ^ state.x94;
        state.x115 = state.x60 & ~state.x115;
        state.x115 = state.x163 ^ state.x115;
        state.x115 = state.x52 | state.x115;
        state.x163 = state.x22 | state.x60;
        state.x92 = state.x60 & state.x92;
        state.x92 = state.x125 ^ state.x92;
        state.x71 = state.x92 ^ state.x71;
        // This is the only write to x3. Every earlier use of x3, in the x57 and x19 groups, saw
        // its incoming value.
        state.x3 = state.x71 ^ state.x3;
        state.x59 = state.x60 & ~state.x59;
        state.x59 = state.x126 ^ state.x59;
        state.x115 = state.x59 ^ state.x115;
        // The XOR with x17 stays in x115. That x115 is later paired with x89 and with x134.
        state.x115 = state.x115 ^ state.x17;
        state.x59 = state.x60 & state.x22;
        // x126 = x22 & ~x60, so x92 = x22 & ~x126 equals x22 & x60, the value x59 was given one
        // step earlier.
        state.x126 = state.x22 & ~state.x60;
        state.x71 = state.x38 & ~state.x126;
        state.x92 = state.x22 & ~state.x126;
        state.x72 = state.x60 & state.x72;
        state.x72 = state.x123 ^ state.x72;
        state.x72 = state.x52 | state.x72;
        state.x72 = state.x94 ^ state.x72;
        // x23 and x5 each receive their only write in this stretch. The earlier masks on x23 in
        // the x15 group and the x21/x5 block used their incoming values.
        state.x23 = state.x72 ^ state.x23;
        state.x160 = state.x60 & state.x160;
        state.x160 = state.x114 ^ state.x160;
        state.x160 = state.x160 & ~state.x52;
        state.x160 = state.x128 ^ state.x160;
        state.x5 = state.x160 ^ state.x5;
        state.x160 = state.x60 ^ state.x22;
        state.x127 = state.x1 | state.x127;
        state.x127 = state.x80 ^ state.x127;
        // x10 and x8 each receive their only write here from their old values and masks by x1.
        // x69, read below, still holds x25 | (x1 ^ x17) from the x1 stage.
        state.x10 = state.x127 ^ state.x10;
        state.x127 = state.x1 & ~state.x25;
        state.x127 = state.x17 ^ state.x127;
        state.x73 = state.x127 ^ state.x73;
        state.x127 = state.x25 | state.x1;
        state.x127 = state.x1 ^ state.x127;
        state.x80 = state.x33 & ~state.x127;
        state.x80 = state.x69 ^ state.x80;
        state.x80 = state.x9 | state.x80;
        state.x137 = state.x1 | state.x137;
        state.x137 = state.x152 ^ state.x137;
        state.x8 = state.x137 ^ state.x8;
        // Terms left by the x24 stage are each combined with x8 through AND or AND-NOT and XORed
        // with another prior term. Some are then combined with x62 before being summed into x41,
        // x27, x31 and x84, each of which is written only here.
        state.x151 = state.x8 & state.x151;
        state.x151 = state.x116 ^ state.x151;
        state.x151 = state.x62 & state.x151;
        state.x157 = state.x8 & state.x157;
        state.x157 = state.x79 ^ state.x157;
        state.x157 = state.x157 | state.x62;
        state.x76 = state.x8 & state.x76;
        state.x76 = state.x139 ^ state.x76;
        state.x76 = state.x62 | state.x76;
        state.x120 = state.x8 & state.x120;
        state.x120 = state.x91 ^ state.x120;
        state.x120 = state.x120 & ~state.x62;
        state.x161 = state.x8 & state.x161;
        state.x161 = state.x113 ^ state.x161;
        state.x76 = state.x161 ^ state.x76;
        state.x41 = state.x76 ^ state.x41;
        state.x164 = state.x8 & ~state.x164;
        state.x164 = state.x142 ^ state.x164;
        state.x157 = state.x164 ^ state.x157;
        state.x27 = state.x157 ^ state.x27;
        // With the next step, x157 = (x5 & ~x27) ^ x5 = x5 & x27.
        state.x157 = state.x5 & ~state.x27;
        state.x157 = state.x5 ^ state.x157;
        state.x142 = state.x27 | state.x5;
        state.x76 = state.x5 ^ state.x27;
        state.x161 = state.x5 & ~state.x27;
        state.x151 = state.x164 ^ state.x151;
        state.x31 = state.x151 ^ state.x31;
        state.x110 = state.x8 & state.x110;
        state.x110 = state.x150 ^ state.x110;
        state.x120 = state.x110 ^ state.x120;
        state.x84 = state.x120 ^ state.x84;
        state.x120 = state.x5 | state.x84;
        state.x110 = state.x5 & ~state.x84;
        state.x64 = state.x64 & ~state.x1;
        state.x64 = state.x145 ^ state.x64;
        // This is the only write to x58. x91 = x58 & ~x34, so x139 = x58 & ~x91 reduces to x58 &
        // x34.
        state.x58 = state.x64 ^ state.x58;
        state.x64 = state.x42 & state.x58;
        state.x145 = state.x34 ^ state.x58;
        state.x150 = state.x42 & state.x145;
        state.x151 = state.x34 & ~state.x58;
        state.x164 = state.x58 | state.x151;
        state.x113 = state.x34 | state.x58;
        state.x91 = state.x58 & ~state.x34;
        state.x139 = state.x58 & ~state.x91;
        state.x79 = state.x50 & ~state.x91;
        state.x116 = state.x1 & ~state.x25;
        state.x137 = state.x116 & ~state.x33;
        state.x137 = state.x9 | state.x137;
        state.x137 = state.x85 ^ state.x137;
        state.x133 = state.x137 ^ state.x133;
        // This is the only write to x40. The following steps use it to give x15, x37 and x19 their
        // second XORs, masking the x140, x95 and x93 terms built in the x24 stage.
        state.x40 = state.x133 ^ state.x40;
        state.x140 = state.x40 & ~state.x140;
        state.x140 = state.x136 ^ state.x140;
        state.x15 = state.x140 ^ state.x15;
        state.x140 = state.x15 & ~state.x23;
        state.x136 = state.x31 | state.x15;
        state.x133 = state.x15 & state.x23;
        state.x89 = state.x40 & ~state.x89;
        state.x89 = state.x158 ^ state.x89;
        state.x89 = state.x89 ^ state.x1;
        state.x158 = state.x89 & state.x115;
        state.x95 = state.x40 & ~state.x95;
        state.x95 = state.x107 ^ state.x95;
        state.x37 = state.x95 ^ state.x37;
        state.x95 = state.x37 & ~state.x5;
        state.x107 = state.x5 | state.x37;
        state.x93 = state.x40 & state.x93;
        state.x93 = state.x159 ^ state.x93;
        state.x19 = state.x93 ^ state.x19;
        state.x93 = state.x19 & ~state.x27;
        state.x159 = state.x27 | state.x19;
        state.x116 = state.x33 & state.x116;
        state.x116 = state.x127 ^ state.x116;
        state.x116 = state.x9 | state.x116;
        state.x116 = state.x73 ^ state.x116;
        state.x131 = state.x116 ^ state.x131;
        // This is the only write to x26. Earlier reads of x26, such as the first x72 term, saw its
        // incoming value.
        state.x26 = state.x131 ^ state.x26;
        state.x131 = state.x26 & ~state.x113;
        state.x131 = state.x42 & state.x131;
        state.x73 = state.x26 & ~state.x58;
        state.x73 = state.x42 | state.x73;
        state.x113 = state.x113 ^ state.x26;
        state.x131 = state.x113 ^ state.x131;
        state.x127 = state.x26 & state.x34;
        state.x127 = state.x58 ^ state.x127;
        state.x127 = state.x42 & state.x127;
        state.x137 = state.x26 & ~state.x91;
        state.x137 = state.x151 ^ state.x137;
        state.x85 = state.x42 & state.x137;
        state.x85 = state.x139 ^ state.x85;
        state.x152 = state.x26 & state.x164;
        state.x152 = state.x34 ^ state.x152;
        state.x64 = state.x152 ^ state.x64;
        state.x64 = state.x50 & state.x64;
        state.x152 = state.x135 | state.x26;
        state.x69 = state.x2 | state.x152;
        state.x152 = state.x2 | state.x152;
        state.x152 = state.x26 ^ state.x152;
        state.x128 = state.x26 & ~state.x34;
        state.x128 = state.x145 ^ state.x128;
        state.x114 = state.x42 & state.x128;
        state.x128 = state.x128 & ~state.x42;
        state.x72 = state.x26 & ~state.x139;
        state.x72 = state.x58 ^ state.x72;
        state.x94 = state.x26 & state.x135;
        state.x123 = state.x94 & ~state.x34;
        state.x123 = state.x118 ^ state.x123;
        state.x123 = state.x123 & ~state.x105;
        state.x125 = state.x94 & ~state.x2;
        state.x134 = state.x94 ^ state.x2;
        state.x134 = state.x134 | state.x34;
        state.x134 = state.x94 ^ state.x134;
        state.x134 = state.x105 | state.x134;
        state.x97 = state.x26 & ~state.x91;
        state.x97 = state.x91 ^ state.x97;
        state.x97 = state.x97 & ~state.x42;
        state.x97 = state.x137 ^ state.x97;
        state.x79 = state.x97 ^ state.x79;
        state.x97 = state.x135 ^ state.x26;
        state.x69 = state.x97 ^ state.x69;
        state.x137 = state.x34 & state.x69;
        state.x137 = state.x105 | state.x137;
        state.x69 = state.x34 & ~state.x69;
        state.x86 = state.x2 | state.x97;
        state.x48 = state.x86 | state.x34;
        state.x48 = state.x152 ^ state.x48;
        state.x134 = state.x48 ^ state.x134;
        state.x134 = state.x10 & state.x134;
        state.x86 = state.x86 & ~state.x34;
        state.x48 = state.x26 & ~state.x135;
        state.x96 = state.x48 ^ state.x96;
        state.x96 = state.x96 & ~state.x105;
        state.x152 = state.x48 ^ state.x2;
        state.x48 = state.x26 & ~state.x48;
        state.x48 = state.x2 | state.x48;
        state.x48 = state.x94 ^ state.x48;
        state.x48 = state.x34 & ~state.x48;
        state.x48 = state.x97 ^ state.x48;
        state.x13 = state.x26 & state.x91;
        state.x13 = state.x91 ^ state.x13;
        state.x13 = state.x42 & ~state.x13;
        state.x13 = state.x113 ^ state.x13;
        state.x64 = state.x13 ^ state.x64;
        state.x13 = state.x26 & ~state.x34;
        state.x13 = state.x58 ^ state.x13;
        state.x128 = state.x13 ^ state.x128;
        state.x128 = state.x50 & ~state.x128;
        state.x113 = state.x42 & ~state.x13;
        state.x113 = state.x72 ^ state.x113;
        state.x113 = state.x50 & state.x113;
        state.x72 = state.x26 & ~state.x145;
        state.x72 = state.x145 ^ state.x72;
        state.x150 = state.x72 ^ state.x150;
        state.x150 = state.x50 & ~state.x150;
        state.x150 = state.x85 ^ state.x150;
        state.x150 = state.x4 | state.x150;
        state.x72 = state.x42 & ~state.x72;
        state.x85 = state.x26 & ~state.x151;
        state.x85 = state.x145 ^ state.x85;
        state.x85 = state.x42 | state.x85;
        state.x85 = state.x13 ^ state.x85;
        state.x113 = state.x85 ^ state.x113;
        state.x150 = state.x113 ^ state.x150;
        // x7 receives its second XOR here. The next step pairs the new x7 with x136, which holds
        // x31 | x15.
        state.x7 = state.x150 ^ state.x7;
        state.x136 = state.x7 & state.x136;
        state.x150 = state.x26 & ~state.x34;
        state.x150 = state.x139 ^ state.x150;
        state.x139 = state.x42 & ~state.x150;
        state.x139 = state.x150 ^ state.x139;
        state.x150 = state.x26 & state.x58;
        state.x150 = state.x145 ^ state.x150;
        state.x145 = state.x42 & state.x150;
        state.x145 = state.x34 ^ state.x145;
        state.x145 = state.x50 & state.x145;
        state.x145 = state.x127 ^ state.x145;
        state.x145 = state.x4 | state.x145;
        state.x73 = state.x150 ^ state.x73;
        state.x128 = state.x73 ^ state.x128;
        state.x145 = state.x128 ^ state.x145;
        // This is the only write to x21. x145 = x37 & ~x21, so x128 = x37 & ~x145 reduces to x37 &
        // x21.
        state.x21 = state.x145 ^ state.x21;
        state.x145 = state.x37 & ~state.x21;
        state.x128 = state.x37 & ~state.x145;
        state.x107 = state.x145 ^ state.x107;
        state.x107 = state.x107 & ~state.x84;
        state.x107 = state.x21 ^ state.x107;
        state.x73 = state.x5 | state.x145;
        state.x73 = state.x37 ^ state.x73;
        state.x73 = state.x84 | state.x73;
        state.x150 = state.x5 | state.x145;
        state.x127 = state.x145 & ~state.x5;
        state.x113 = state.x21 & ~state.x37;
        state.x85 = state.x5 | state.x113;
        state.x13 = state.x5 | state.x113;
        state.x13 = state.x128 ^ state.x13;
        state.x128 = state.x37 | state.x113;
        state.x85 = state.x128 ^ state.x85;
        state.x85 = state.x84 | state.x85;
        state.x128 = state.x128 & ~state.x5;
        state.x128 = state.x21 ^ state.x128;
        state.x85 = state.x128 ^ state.x85;
        state.x113 = state.x113 & ~state.x5;
        state.x113 = state.x145 ^ state.x113;
        state.x110 = state.x113 ^ state.x110;
        state.x113 = state.x37 | state.x21;
        state.x95 = state.x113 ^ state.x95;
        state.x113 = state.x84 & ~state.x95;
        state.x113 = state.x21 ^ state.x113;
        state.x73 = state.x95 ^ state.x73;
        state.x95 = state.x21 ^ state.x5;
        state.x145 = state.x95 | state.x84;
        state.x145 = state.x127 ^ state.x145;
        state.x95 = state.x95 | state.x84;
        state.x95 = state.x13 ^ state.x95;
        state.x13 = state.x21 ^ state.x37;
        state.x150 = state.x13 ^ state.x150;
        state.x120 = state.x150 ^ state.x120;
        state.x150 = state.x26 & state.x164;
        state.x72 = state.x150 ^ state.x72;
        state.x72 = state.x50 & state.x72;
        state.x72 = state.x131 ^ state.x72;
        state.x72 = state.x72 & ~state.x4;
        state.x72 = state.x79 ^ state.x72;
        // x57 receives its second XOR here. The next steps hold x57 & ~x41 in both x72 and x79,
        // and x57 & x41 in x131, x150 and x128.
        state.x57 = state.x72 ^ state.x57;
        state.x72 = state.x57 & ~state.x41;
        state.x79 = state.x57 & ~state.x41;
        state.x131 = state.x57 & state.x41;
        state.x150 = state.x57 & state.x41;
        state.x13 = state.x57 & state.x3;
        state.x127 = state.x41 ^ state.x57;
        state.x127 = state.x3 & state.x127;
        state.x128 = state.x57 & state.x41;
        state.x164 = state.x26 & state.x164;
        state.x164 = state.x151 ^ state.x164;
        state.x114 = state.x164 ^ state.x114;
        state.x114 = state.x50 & ~state.x114;
        state.x114 = state.x139 ^ state.x114;
        state.x114 = state.x114 & ~state.x4;
        state.x114 = state.x64 ^ state.x114;
        // This is the only write to x47. x114 = x135 & ~x26, so x64 = x114 | x26 reduces to x135 |
        // x26.
        state.x47 = state.x114 ^ state.x47;
        state.x114 = state.x135 & ~state.x26;
        state.x64 = state.x114 | state.x26;
        state.x139 = state.x64 & ~state.x2;
        state.x139 = state.x135 ^ state.x139;
        state.x86 = state.x139 ^ state.x86;
        state.x137 = state.x86 ^ state.x137;
        state.x134 = state.x137 ^ state.x134;
        // The XOR with x25 stays in x134. x137 and x164 both become x115 | x134, and x86 and x151
        // both become x134 & ~x115.
        state.x134 = state.x134 ^ state.x25;
        state.x137 = state.x115 | state.x134;
        state.x86 = state.x134 & ~state.x115;
        state.x164 = state.x115 | state.x134;
        state.x151 = state.x134 & ~state.x115;
        state.x69 = state.x139 ^ state.x69;
        state.x64 = state.x64 & ~state.x2;
        state.x64 = state.x64 & ~state.x34;
        state.x64 = state.x125 ^ state.x64;
        state.x64 = state.x10 & ~state.x64;
        state.x141 = state.x114 ^ state.x141;
        state.x141 = state.x141 | state.x34;
        state.x141 = state.x2 ^ state.x141;
        state.x141 = state.x105 | state.x141;
        state.x125 = state.x2 | state.x114;
        state.x125 = state.x135 ^ state.x125;
        state.x91 = state.x34 & state.x125;
        state.x91 = state.x152 ^ state.x91;
        state.x91 = state.x91 & ~state.x105;
        state.x91 = state.x48 ^ state.x91;
        state.x125 = state.x125 & ~state.x34;
        state.x125 = state.x97 ^ state.x125;
        state.x141 = state.x125 ^ state.x141;
        state.x125 = state.x114 & ~state.x2;
        state.x125 = state.x114 ^ state.x125;
        state.x125 = state.x34 & state.x125;
        state.x125 = state.x118 ^ state.x125;
        state.x123 = state.x125 ^ state.x123;
        state.x123 = state.x10 & ~state.x123;
        state.x123 = state.x91 ^ state.x123;
        // This is the only write to x39. The closing pairings use this new x39 and the x31 written
        // in the x8 stage, giving x39 & ~x31 twice and x39 & x31 twice.
        state.x39 = state.x123 ^ state.x39;
        state.x123 = state.x39 & ~state.x31;
        state.x91 = state.x31 ^ state.x39;
        state.x125 = state.x39 & ~state.x31;
        state.x118 = state.x39 & state.x31;
        state.x48 = state.x39 & state.x31;
        state.x67 = state.x2 | state.x114;
        state.x67 = state.x97 ^ state.x67;
    }
}
