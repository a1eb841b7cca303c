package unnamed;

import okhttp3.Headers;

/** A failed exchange response as the error mappers of {@link ExchangeErrorLambda} read it. */
public final class ResponseData {
    public final int statusCode;
    public final Headers headers;

    public ResponseData(int statusCode, Headers headers) {
        this.statusCode = statusCode;
        this.headers = headers;
    }

    /** The value of header [name], or null. */
    public static String header(ResponseData response, String name) {
        return response.headers.get(name);
    }
}
