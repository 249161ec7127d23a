// Stand-in for Firebase encoders' JsonDataEncoderBuilder (not served): the encoders a JSON writer uses.
package json;

import java.util.HashMap;
import java.util.Map;

public final class JsonConfig {
    public final Map objectEncoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    public Object fallbackEncoder;
    public boolean ignoreNulls;
}
