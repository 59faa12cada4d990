package decode.aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.aztec.decoder.Decoder;

import java.util.List;
import java.util.Map;

import ng.b_2;
import ng.h_2;
import ng.i_2;
import ng.j_2;
import ng.k_2;

import pg.a_2;

import app.charset.d_2;

/**
 * Aztec码识别器：先按正常方向检测并解码，失败后再尝试镜像方向
 */
public final class AztecCodeDecoder implements h_2 {

    @Override
    public i_2 a(b_2 image, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {

        var points = new j_2[0];
        // 检测阶段给出的计数，最后与解码纠错数相加
        int detectedErrors = 0;

        a_2 detector = new a_2(image.a());

        // 尝试检测主要Aztec码
        d_2 decodedData = null;
        NotFoundException primaryNotFound = null;
        FormatException primaryFormat = null;
        try {
            AztecResult result = detector.a(false);
            points = result.b();
            detectedErrors = result.getCodewords();
            decodedData = new Decoder().decode(result);
        } catch (NotFoundException | FormatException notFoundException) {
            primaryNotFound = notFoundException instanceof NotFoundException ? (NotFoundException) notFoundException : null;
            primaryFormat = notFoundException instanceof FormatException ? (FormatException) notFoundException : null;
        }

        // 尝试检测Aztec镜像码
        if (decodedData == null) {
            try {
                AztecResult result = detector.a(true);
                points = result.b();
                detectedErrors = result.getCodewords();
                decodedData = new Decoder().decode(result);
            } catch (NotFoundException | FormatException e) {
                // 如果主要Aztec码没找到异常，抛出该异常
                if (primaryNotFound != null) {
                    throw primaryNotFound;
                }
                // 如果主要Aztec码格式错误异常，抛出该异常
                if (primaryFormat != null) {
                    throw primaryFormat;
                }
                throw e;
            }
        }

        // 从提示中获取结果点回调
        if (hints != null) {
            k_2 pointCallback = (k_2) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (pointCallback != null) {
                // 将每个点交给回调
                for (j_2 point : points) {
                    pointCallback.a(point);
                }
            }
        }

        // 构建最终结果
        i_2 result = new i_2(decodedData.k(), decodedData.g(), decodedData.e(), points, BarcodeFormat.AZTEC, System.currentTimeMillis());

        // 获取字节段并添加到结果中
        List<byte[]> byteSegments = decodedData.a();
        if (byteSegments != null) {
            result.h(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }

        // 获取错误更正级别并添加到结果中
        String ecLevel = decodedData.b();
        if (ecLevel != null) {
            result.h(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }

        // 设置错误更正数量
        int errorCorrectionCount = detectedErrors + decodedData.d();
        result.h(ResultMetadataType.ERRORS_CORRECTED, errorCorrectionCount);

        result.h(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]z" + decodedData.j());

        return result;
    }

    @Override
    public void reset() {
        // do nothing
    }

}
