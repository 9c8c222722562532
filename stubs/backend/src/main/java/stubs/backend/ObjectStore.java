/*
 * Stand-in for Amazon S3 (the bucket the app's S3Util/TransferUtility uploads media to, path-style
 * /<bucket>/<key>): stores the bytes of PUT requests (single PUT, aws-chunked bodies and multipart
 * uploads), answers with the MD5 ETag the AWS SDK checks, and serves the bytes back by GET at the
 * same path, or at any trailing part of it (a CDN URL such as /<bucket folder>/<key>).
 */
package stubs.backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

final class ObjectStore {
    private static final class Blob {
        final byte[] bytes;
        final String type;

        Blob(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    private final Map<String, Blob> blobs = new LinkedHashMap<>();
    private final Map<String, TreeMap<Integer, byte[]>> uploads = new HashMap<>();
    private int nextUpload = 1;

    synchronized Object handle(Req r, String rawPath) {
        String path = Req.decode(rawPath.replaceAll("/+$", ""));
        String uploadId = r.q("uploadId");
        // A bucket-only path gives NoSuchKey here, where Amazon S3 would address the bucket
        // itself.
        if (path.indexOf('/', 1) < 0) return s3Error(404, "NoSuchKey");
        switch (r.method) {
            case "PUT": {
                byte[] data = payload(r);
                if (uploadId != null) {
                    TreeMap<Integer, byte[]> parts = uploads.get(uploadId);
                    if (parts == null) return s3Error(404, "NoSuchUpload");
                    parts.put(r.qInt("partNumber"), data);
                    return new BackendServer.Raw(200, null, null, etag(data));
                }
                String type = r.header("Content-Type");
                blobs.put(path, new Blob(data, type == null ? "application/octet-stream" : type));
                return new BackendServer.Raw(200, null, null, etag(data));
            }
            case "POST": {
                if (r.query.containsKey("uploads")) {
                    String id = "U" + nextUpload++;
                    uploads.put(id, new TreeMap<>());
                    return xml("<InitiateMultipartUploadResult><Key>" + path.substring(1) + "</Key><UploadId>" + id
                            + "</UploadId></InitiateMultipartUploadResult>");
                }
                TreeMap<Integer, byte[]> parts = uploadId == null ? null : uploads.remove(uploadId);
                if (parts == null) return s3Error(404, "NoSuchUpload");
                ByteArrayOutputStream all = new ByteArrayOutputStream();
                // Completing joins every part received, in part-number order, and ignores the
                // request's part list, which Amazon S3 checks against the uploaded parts.
                for (byte[] p : parts.values()) all.write(p, 0, p.length);
                String type = r.header("Content-Type");
                blobs.put(path, new Blob(all.toByteArray(), type != null && !type.contains("xml") ? type : guessType(path)));
                // This ETag is the MD5 of the whole object, whereas Amazon S3 gives a multipart
                // object an MD5 of the part digests with a -N suffix.
                return xml("<CompleteMultipartUploadResult><Key>" + path.substring(1) + "</Key><ETag>"
                        + etag(all.toByteArray()) + "</ETag></CompleteMultipartUploadResult>");
            }
            case "DELETE":
                if (uploadId != null) uploads.remove(uploadId);
                else blobs.remove(path);
                return null;
            case "GET":
            case "HEAD": {
                Blob b = blobs.get(path);
                // Unlike Amazon S3, which matches keys exactly, a miss falls back to the first
                // stored key ending with the path.
                if (b == null) for (Map.Entry<String, Blob> e : blobs.entrySet())
                    if (e.getKey().endsWith(path)) { b = e.getValue(); break; }
                if (b == null) return s3Error(404, "NoSuchKey");
                return new BackendServer.Raw(200, b.type, b.bytes, etag(b.bytes));
            }
            default:
                return s3Error(405, "MethodNotAllowed");
        }
    }

    /** The uploaded bytes, decoded from the SDK's aws-chunked framing when it signs chunk by chunk. */
    private static byte[] payload(Req r) {
        String sha = r.header("x-amz-content-sha256"), enc = r.header("Content-Encoding");
        boolean chunked = sha != null && sha.startsWith("STREAMING-") || enc != null && enc.contains("aws-chunked");
        if (!chunked) return r.body;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < r.body.length) {
            int eol = indexOf(r.body, i);
            if (eol < 0) break;
            String head = new String(r.body, i, eol - i, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(head.split(";")[0].trim(), 16);
            if (size == 0) break;
            // Chunk signatures are skipped rather than checked as Amazon S3 does.
            out.write(r.body, eol + 2, size);
            i = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static int indexOf(byte[] b, int from) {
        for (int i = from; i + 1 < b.length; i++) if (b[i] == '\r' && b[i + 1] == '\n') return i;
        return -1;
    }

    private static String etag(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder("\"");
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", x));
            return sb.append('"').toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String guessType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    private static BackendServer.Raw xml(String body) {
        return new BackendServer.Raw(200, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + body)
                .getBytes(StandardCharsets.UTF_8), null);
    }

    private static BackendServer.Raw s3Error(int status, String code) {
        return new BackendServer.Raw(status, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code
                + "</Code><Message>" + code + "</Message></Error>").getBytes(StandardCharsets.UTF_8), null);
    }
}
