// Stand-in for androidx's TypefaceCompatBaseImpl.StyleExtractor (private there): the weight and slant of a font entry.
package typeface;

public interface StyleExtractor {
    int getWeight(Object entry);

    boolean isItalic(Object entry);
}
