/*
 * Stand-in for the service that hosts the short preview clips of tracks (it cannot be had here).
 * A small HTTP server on the loopback interface, one per process, on a port the system picks:
 * GET /preview/{id} answers the preview of the catalogue track with that id (a ten-second WAV tone
 * whose pitch follows the id); GET /cover/{id} answers the cover image of the catalogue album with
 * that id, or the user's picture for the user's name (a BMP of one colour chosen by the id);
 * anything else answers 404. The core's product state value "audio-preview-url-template"
 * (SettingsCore), the album covers of the collection's decorated tracks (CollectionCore) and of
 * the playlists' rows (PlaylistCore), and the user's picture (the profile) point here.
 */
package com.spotify.cosmos.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

final class PreviewServer implements Runnable {
    private static final int RATE = 8000;
    private static final int SECONDS = 10;
    private static PreviewServer instance;
    private final ServerSocket socket;
    private volatile Catalogue catalogue;

    private PreviewServer() throws IOException {
        socket = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
    }

    /** The preview URL template ("{id}" stands for a track's preview id); the server serves catalogue. */
    static synchronized String template(Catalogue catalogue) {
        if (instance == null) {
            try {
                instance = new PreviewServer();
            } catch (IOException e) {
                throw new IllegalStateException("Cannot open the preview server", e);
            }
            Thread thread = new Thread(instance, "preview-server");
            thread.setDaemon(true);
            thread.start();
        }
        instance.catalogue = catalogue;
        return "http://" + instance.socket.getInetAddress().getHostAddress() + ":" + instance.socket.getLocalPort() + "/preview/{id}";
    }

    /** The cover image URL of the catalogue album with the given id (or the user's picture, for the user's name). */
    static String cover(Catalogue catalogue, String albumId) {
        return template(catalogue).replace("/preview/{id}", "/cover/" + albumId);
    }

    @Override
    public void run() {
        while (true) {
            try (Socket client = socket.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), "ISO-8859-1"));
                String[] request = String.valueOf(in.readLine()).split(" ");
                for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                    // headers are not needed
                }
                String id = request.length > 1 && request[1].startsWith("/preview/") ? request[1].substring(9) : "";
                OutputStream out = client.getOutputStream();
                String album = request.length > 1 && request[1].startsWith("/cover/") ? request[1].substring(7) : "";
                if ("GET".equals(request[0]) && !album.isEmpty() && (catalogue.get(catalogue.uri("album", album)) != null || album.equals(catalogue.username))) {
                    byte[] image = image(album.hashCode());
                    out.write(("HTTP/1.0 200 OK\r\nContent-Type: image/bmp\r\nContent-Length: " + image.length + "\r\n\r\n").getBytes("ISO-8859-1"));
                    out.write(image);
                } else if (!"GET".equals(request[0]) || catalogue.get(catalogue.uri("track", id)) == null) {
                    out.write("HTTP/1.0 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes("ISO-8859-1"));
                } else {
                    byte[] clip = clip(id.hashCode());
                    out.write(("HTTP/1.0 200 OK\r\nContent-Type: audio/wav\r\nContent-Length: " + clip.length + "\r\n\r\n").getBytes("ISO-8859-1"));
                    out.write(clip);
                }
                out.flush();
            } catch (IOException e) {
                // a broken connection ends only that request
            }
        }
    }

    /** A 64 by 64 pixel 24-bit BMP image of one colour chosen by seed. */
    static byte[] image(int seed) {
        int side = 64;
        int size = side * side * 3;
        ByteBuffer b = ByteBuffer.allocate(54 + size).order(ByteOrder.LITTLE_ENDIAN);
        b.put("BM".getBytes()).putInt(54 + size).putInt(0).putInt(54).putInt(40).putInt(side).putInt(side)
                .putShort((short) 1).putShort((short) 24).putInt(0).putInt(size).putInt(2835).putInt(2835).putInt(0).putInt(0);
        for (int i = 0; i < side * side; i++) {
            b.put((byte) (seed & 0xff)).put((byte) ((seed >> 8) & 0xff)).put((byte) ((seed >> 16) & 0xff));
        }
        return b.array();
    }

    /** A mono 8-bit WAV clip of a tone between 220 and 660 Hz chosen by seed. */
    static byte[] clip(int seed) {
        int n = RATE * SECONDS;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(RATE).putInt(RATE).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        double hz = 220 + Math.abs(seed % 440);
        for (int i = 0; i < n; i++) {
            b.put((byte) (128 + 40 * Math.sin(2 * Math.PI * hz * i / RATE)));
        }
        return b.array();
    }
}
