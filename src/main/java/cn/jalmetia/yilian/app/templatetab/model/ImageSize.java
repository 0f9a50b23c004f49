package cn.jalmetia.yilian.app.templatetab.model;

/** The sized thumbnail URL rule: the image URL with a "size=WxH" query parameter (null/empty stays as is). */
final class ImageSize {
    private ImageSize() {
    }

    static String sized(String url, int size) {
        if (url == null || url.isEmpty()) {
            return url;
        }
        // "a.jpg" with size 100 gives "a.jpg?size=100x100", while "a.jpg?x=1" gives
        // "a.jpg?x=1&size=100x100".
        return url + (url.indexOf('?') < 0 ? "?" : "&") + "size=" + size + "x" + size;
    }
}
