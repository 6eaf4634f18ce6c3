package jalvelix;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

/**
 * The extra info of a product model, as Gson reads it from the model's "extraInfo".
 */
public class cD {
    @SerializedName("attrs")
    private int[] attrs;

    @SerializedName("eventAttrs")
    private int[] eventAttrs;

    /** Settings by required group id. */
    @SerializedName("settings")
    private Map<Integer, int[]> settings;

    @SerializedName("switchLayout")
    private int[][] switchLayout;

    /** Loop attributes. */
    public int[] i() {
        // Null when the JSON has no attrs. The array itself is returned, not a copy.
        return attrs;
    }

    /** Event attributes. */
    public int[] j() {
        return eventAttrs;
    }

    /** The settings of a required group. */
    public int[] c(int requiredId) {
        // Null when no settings exist for that id. If the extra info had no settings at all, this
        // throws NullPointerException.
        return settings.get(requiredId);
    }

    /** The switch layout, a row an inner array. */
    public int[][] f() {
        // Null when the JSON has no switchLayout.
        return switchLayout;
    }
}
