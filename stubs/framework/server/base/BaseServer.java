package framework.server.base;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import fi.iki.elonen.NanoHTTPD;

/**
 * Stand-in for the local web server base (framework.server.base.BaseServer): hands on to
 * nanohttpd on port 9997 (bean/Constant.EARTH_URL) and serves the app's assets by path.
 */
public class BaseServer extends NanoHTTPD {
    public static final int PORT = 9997;
    private AssetManager assets;

    public BaseServer() {
        super("127.0.0.1", PORT);
    }

    public void start(Context context) throws IOException {
        assets = context.getApplicationContext().getAssets();
        start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
    }

    @Override
    public Response serve(IHTTPSession session) {
        String path = session.getUri().replaceFirst("^/+", "");
        try {
            InputStream in = assets.open(path);
            return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(path), in, in.available());
        } catch (IOException e) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, NanoHTTPD.MIME_PLAINTEXT, "Not found: " + path);
        }
    }
}
