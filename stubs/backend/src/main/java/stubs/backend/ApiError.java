/*
 * Stand-in for the app's REST server: an error reply in the server's error format,
 * {"code": <status>, "message": "..."} (what BaseDataSource reads from an error body).
 */
package stubs.backend;

final class ApiError extends RuntimeException {
    final int status;

    ApiError(int status, String message) {
        super(message);
        this.status = status;
    }

    static ApiError bad(String m) { return new ApiError(400, m); }

    static ApiError unauthorized(String m) { return new ApiError(401, m); }

    static ApiError forbidden(String m) { return new ApiError(403, m); }

    static ApiError notFound(String m) { return new ApiError(404, m); }

    static ApiError conflict(String m) { return new ApiError(409, m); }
}
