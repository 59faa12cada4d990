/*
 * Extends ZXing's DetectorResult, which holds the bit matrix and corner points, with
 * Aztec-specific values: the compact flag, layer count, data block count and a count stored as
 * codewords. Every field is final and set only in the constructor, so an instance stays unchanged
 * after creation. The getters return the fields as they are.
 */
package decode.aztec;

import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

/**
 * AztecResult 类表示Aztec码的检测结果 封装Aztec码识别处理过程中产生的各种数据和信息
 */
public final class AztecResult extends DetectorResult {

    /**
     * 指示是否为紧凑型Aztec码
     */
    public final boolean compact;
    
    /**
     * Aztec码的层数
     */
    public final int layers;
    
    /**
     * 数据块数量
     */
    public final int dataBlocks;
    
    /**
     * 与解码纠错数相加后作为纠错数量上报的计数
     */
    public final int codewords;

    public AztecResult(BitMatrix data, ResultPoint[] p, boolean compact, int layers, int dataBlocks, int codewords) {
        // The bit matrix and points are passed to DetectorResult, which stores them.
        super(data, p);
        this.compact = compact;
        this.layers = layers;
        this.dataBlocks = dataBlocks;
        this.codewords = codewords;
    }

    public int getCodewords() {
        return codewords;
    }

    /**
     * Aztec码层数
     * @return 层数
     */
    public int getLayers() {
        return layers;
    }

    /**
     * 数据块数量
     * @return 数据块数
     */
    public int getDataBlocks() {
        return dataBlocks;
    }

    /**
     * 是否为紧凑型Aztec码
     * @return true表示紧凑型, false表示完整型
     */
    public boolean isCompact() {
        return compact;
    }

}
