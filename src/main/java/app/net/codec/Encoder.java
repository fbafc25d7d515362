package app.net.codec;

import app.text.StringDecoder;

public class Encoder {
    public static final char[] hexDigits =
            StringDecoder.decode(new byte[]{}, 183).toCharArray();

    public static final char[] base64Digits = new char[64];

    static {
        int i;
        for (i = 0; i < 26; i++) {
            base64Digits[i] = (char) ('A' + i);
        }
        for (i = 26; i < 52; i++) {
            base64Digits[i] = (char) ('a' + (i - 26));
        }
        for (i = 52; i < 62; i++) {
            base64Digits[i] = (char) ('0' + (i - 52));
        }
        base64Digits[62] = '+';
        base64Digits[63] = '/';
    }

    public static char toBase64Char(int value) {
        return base64Digits[value & 0x3F];
    }

    public static String encodeBase64(byte[] data) {
        int dataLen = data.length;
        int size = (dataLen + 2) / 3 * 4;

        char[] encodedChars = new char[size];
        int encodedIndex = 0;
        int dataIndex = 0;

        while (dataLen >= 3) {
            encodedChars[encodedIndex++] = toBase64Char(data[dataIndex] >> 2);
            encodedChars[encodedIndex++] = toBase64Char(((data[dataIndex] & 0x03) << 4) | ((data[dataIndex + 1] >> 4) & 0x0f));
            encodedChars[encodedIndex++] = toBase64Char(((data[dataIndex + 1] & 0x0f) << 2) | ((data[dataIndex + 2] >> 6) & 0x03));
            encodedChars[encodedIndex++] = toBase64Char(data[dataIndex + 2] & 0x3f);

            dataIndex += 3;
            dataLen -= 3;
        }

        if (dataLen == 1) {
            encodedChars[encodedIndex++] = toBase64Char(data[dataIndex] >> 2);
            encodedChars[encodedIndex++] = toBase64Char((data[dataIndex] & 0x03) << 4);
            encodedChars[encodedIndex++] = '=';
            encodedChars[encodedIndex++] = '=';
        }

        if (dataLen == 2) {
            encodedChars[encodedIndex++] = toBase64Char(data[dataIndex] >> 2);
            encodedChars[encodedIndex++] = toBase64Char(((data[dataIndex] & 0x03) << 4) | ((data[dataIndex + 1] >> 4) & 0x0f));
            encodedChars[encodedIndex++] = toBase64Char((data[dataIndex + 1] & 0x0f) << 2);
            encodedChars[encodedIndex++] = '=';
        }

        return new String(encodedChars);
    }

    public static String encodeHex(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(hexDigits[( b >> 4 ) & 0x0f]);
            sb.append(hexDigits[  b & 0x0f ]);
        }
        return sb.toString();
    }
}
