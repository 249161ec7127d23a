package config;

/**
 * URLs of the railway information service. All of them hang under one base URL, a setting: the
 * system property "api.base" at start, or {@link #setBaseUrl(String)} (the start command and the
 * tests point it at the stand-in server). Unset, the base is empty and every request fails into
 * the screens' error paths; no fixed address is called.
 *
 * <p>GET endpoints take their values as query parameters (RequestBuilder.addQueryParameter, or
 * appended to the URL); a POST with a JSON body is read the same way.
 */
public final class ApiConfig {
    /**
     * Rewritten only by setBaseUrl, which rebuilds every URL. Values copied out earlier keep the
     * old base.
     */
    public static String baseUrl;

    /** POST JSON {trainNumber, source, destination, class, quota, doj (yyyyMMdd)}: fare and availability of one class. */
    public static String availabilityUrl;
    /** Mumbai metro timetable page; the caller appends the source name, then &destination=..&time=HH%3Amm. */
    public static String metroRouteUrl;
    /** GET ?pnr=10 digits: PNR status (TrainResponseCallback id 2). */
    public static String pnrUrl;
    /** GET ?train=number: coach position (id 0). */
    public static String coachPositionUrl;
    /** GET ?train=number&date=dd-MM-yyyy: live running status (id 1). */
    public static String liveStatusUrl;
    /** GET ?train=number: platforms at each halt (id 3). */
    public static String platformUrl;
    /** GET ?from=code&to=code&date=yyyyMMdd: trains between stations (ids 4 and 5). */
    public static String trainsBetweenUrl;
    /** GET ?station=code: trains at a station (id 6). */
    public static String trainsAtStationUrl;
    /** GET ?query=number or name: train search (id 7). */
    public static String trainSearchUrl;
    /** GET ?train=number: train schedule (any other id). */
    public static String scheduleUrl;

    static {
        // The property is read once, at class load. A later change needs setBaseUrl.
        setBaseUrl(System.getProperty("api.base", ""));
    }

    /** Points every URL at the given base, for example "http://127.0.0.1:40123". */
    public static void setBaseUrl(String base) {
        baseUrl = base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
        availabilityUrl = baseUrl + "/availability";
        // The only URL that ends in a query prefix, so the caller appends the source value
        // directly.
        metroRouteUrl = baseUrl + "/mumbai-metro/route?source=";
        pnrUrl = baseUrl + "/pnr";
        coachPositionUrl = baseUrl + "/coach-position";
        liveStatusUrl = baseUrl + "/live-status";
        platformUrl = baseUrl + "/platform";
        trainsBetweenUrl = baseUrl + "/trains-between";
        trainsAtStationUrl = baseUrl + "/trains-at-station";
        trainSearchUrl = baseUrl + "/train-search";
        scheduleUrl = baseUrl + "/schedule";
    }
}
