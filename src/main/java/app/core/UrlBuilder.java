/*
 * Assembles video-list request URLs from fixed string parts (scheme, host, base path, app section
 * and endpoint), followed by a language, page and type query. No part is URL-encoded, so page and
 * type are inserted exactly as given.
 */
package app.core;

import com.belvilix.allvideostatus.activity.acthome;

public class UrlBuilder {
    public String scheme = "https://";
    public String host = "www.media-api.example/";
    public String basePath = "videostatus_studio/";
    public String shareSection = "sharestatus/";
    public String appSection = "hindistatusapp/";
    public String shareAppSection = "sharestatusapp/";
    public String categoryFreeEndpoint = "category_android_free.php";
    public String landscapeEndpoint = "get_video_landscape.php";
    public String portraitEndpoint = "get_video_portrait.php";
    /**
     * Read from acthome.language once, when the builder is made; a later language change needs a
     * new UrlBuilder.
     */
    public String languageParam = "mlang=" + acthome.language;
    public String filterParam = "filter=";
    public String pageParam = "page=";
    public String typeParam = "type=";
    public String tagsParam = "tags=";

    public String buildLandscapeUrl(String page, String type) {
        String queryString = "?" + languageParam + "&" +
                pageParam + page + "&" +
                typeParam + type;
        // Example: buildLandscapeUrl("2", "new") ends in
        // get_video_landscape.php?mlang=<language>&page=2&type=new.
        return scheme + host + basePath + appSection + landscapeEndpoint + queryString;
    }

    public String buildPortraitUrl(String page, String type) {
        String queryString = "?" + languageParam + "&" +
                pageParam + page + "&" +
                typeParam + type;
        return scheme + host + basePath + appSection + portraitEndpoint + queryString;
    }
}
