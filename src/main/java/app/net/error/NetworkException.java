package app.net.error;

import app.util.text.codec.strings.TextDecoder;
import app.text.StringDecoder;

public class NetworkException extends Exception {

    private static final long serialVersionUID = 1L;
    public String detail;
    public String url;

    public NetworkException(String message) {
        super(message);
        detail = "";
        url="";
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, 222) + url + TextDecoder.decode(new byte[]{}, 45)+         getMessage() + TextDecoder.decode(new byte[]{}, 161)+detail;
    }
    public NetworkException (String message,String details,String url) {
        super(message);
        this.detail = details;
        this.url = url;
    }
}
