package app.net.config;

import app.util.text.codec.strings.TextDecoder;
import app.text.StringDecoder;

public class Settings2 {

     public String host = StringDecoder.decode(new byte[]{}, 32);
    public String path= TextDecoder.decode(new byte[]{}, 129);
    public String token = TextDecoder.decode(new byte[]{}, 254);
    public int timeoutSeconds = 60;

    // Decodes strings at class load; the results are not used.
    static {
        TextDecoder.decode(new byte[]{}, 92);
        StringDecoder.decode(new byte[]{}, 164);
        TextDecoder.decode(new byte[]{}, 244);
        TextDecoder.decode(new byte[]{}, 60);
    }

    public Settings2() {

    }

    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    public String getToken() {
        return token;
    }
}
