package unnamed;

/**
 * A fixed circuit run over the words of the CipherState that its implementation holds.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
