// Stand-in for a shrunk subtitle style. a(style) chains another style into this one: every
// property this style has not set is taken from the other; a null style changes nothing.
package o4;

public final class f_2 {
    public Integer fontColor;
    public Integer backgroundColor;
    public Float fontSize;

    public f_2 a(f_2 ancestor) {
        if (ancestor != null) {
            if (fontColor == null) fontColor = ancestor.fontColor;
            if (backgroundColor == null) backgroundColor = ancestor.backgroundColor;
            if (fontSize == null) fontSize = ancestor.fontSize;
        }
        return this;
    }
}
