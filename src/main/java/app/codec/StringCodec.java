package app.codec;

import org.java_websocket.exceptions.InvalidDataException;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

/**
 * 字符串与字节数组的转换工具类，支持 ASCII 和 UTF-8 编码。
 */
public class StringCodec {
    /** UTF-8 解码时的错误处理策略，默认为 REPORT（抛出异常） */
    public static CodingErrorAction errorAction = CodingErrorAction.REPORT;

    /**
     * 将字符串转换为 ASCII 字节数组。
     * @param s 要转换的字符串
     * @return ASCII 字节数组
     */
    public static byte[] toAsciiBytes(String s) {
        try {
            // Every JVM must support ASCII, so this catch never fires in practice; non-ASCII
            // characters are replaced, not rejected.
            return s.getBytes("ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 从 ASCII 字节数组创建字符串。
     * @param bytes 字节数组
     * @param offset 起始偏移量
     * @param length 读取长度
     * @return 对应的字符串
     */
    public static String fromAsciiBytes(byte[] bytes, int offset, int length) {
        try {
            return new String(bytes, offset, length, "ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 从 ByteBuffer 解码 UTF-8 字符串。
     * 本方法不会消费（advance）参数中的字节缓冲区。
     * @param buffer 包含 UTF-8 编码数据的 ByteBuffer
     * @return 解码后的字符串
     * @throws InvalidDataException 当数据格式无效时抛出
     */
    public static String decodeUtf8(ByteBuffer buffer) throws InvalidDataException {
        // A new decoder is built on every call because a CharsetDecoder keeps state and is not
        // thread-safe; the shared errorAction is read at call time.
        CharsetDecoder decoder = Charset.forName("UTF8").newDecoder();
        decoder.onMalformedInput(errorAction);
        decoder.onUnmappableCharacter(errorAction);
        try {
            ((Buffer) buffer).mark();
            String s = decoder.decode(buffer).toString();
            ((Buffer) buffer).reset();
            return s;
        } catch (CharacterCodingException e) {
            // A decode failure becomes InvalidDataException with code 1007, the WebSocket close
            // code for payload data that does not match the message type.
            throw new InvalidDataException(1007, e);
        }
    }

    /**
     * 将字符串转换为 UTF-8 字节数组。
     * @param s 要转换的字符串
     * @return UTF-8 字节数组
     */
    public static byte[] toUtf8Bytes(String s) {
        try {
            return s.getBytes("UTF8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
