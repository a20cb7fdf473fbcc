/*
 * Stand-in for the service that hosts the short preview clips of tracks (it cannot be had here).
 * A small HTTP server on the loopback interface, one per process, on a port the system picks:
 * GET /preview/{id} answers the preview of the catalogue track with that id (a ten-second WAV tone
 * whose pitch follows the id); anything else answers 404. The core's product state value
 * "audio-preview-url-template" (SettingsCore) points here.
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
                if (!"GET".equals(request[0]) || catalogue.get(catalogue.uri("track", id)) == null) {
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
