// Stands in for kotlin.text.Charsets under the shrinker's short name wb.a (a is UTF_8).
package wb;

public final class a {
    private a() {}

    public static final java.nio.charset.Charset a = java.nio.charset.StandardCharsets.UTF_8;
}
