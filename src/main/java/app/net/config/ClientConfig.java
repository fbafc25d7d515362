package app.net.config;

import app.util.text.codec.strings.TextDecoder;
import app.text.StringDecoder;

public class ClientConfig {
    public  String userAgent;
    public  Settings2 settings;
    public boolean enabled;

    // Decodes strings at class load; the results are not used.
    static {
        StringDecoder.decode(new byte[]{}, 144);
        TextDecoder.decode(new byte[]{}, 200);
        StringDecoder.decode(new byte[]{}, 230);
    }

    public ClientConfig() {
        String userAgent = TextDecoder.decode(new byte[]{}, 81);
        Settings2 settings = new Settings2();

        if(userAgent.isEmpty()) userAgent = TextDecoder.decode(new byte[]{}, 138);
        this.userAgent = userAgent;
        this.settings = settings;
        this.enabled = false;

    }

    public Settings2 getSettings() {
        return settings;
    }
}
