/*
 * Stand-in for the app's back end: a JDK HTTP server on localhost answering ApiService's four calls,
 * computed for the asked region from stubs/server/records.txt. Tests and the start run it in-process.
 */
package com.dravevel.android.emergency.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;

public class StandInServer {
    /** The port of base_url in strings.xml. */
    public static final int PORT = 8089;
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
            server.createContext("/index/", StandInServer::answer);
            server.start();
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String region = query != null && query.startsWith("region=") ? query.substring(7) : "";
        Map<Integer, Integer> visits = new TreeMap<>(Collections.reverseOrder()); // by days ago, oldest first
        Map<String, Integer> units = new LinkedHashMap<>();
        int realTimeNum = 0, tourNum = 0, peopleNum = 0, joinNum = 0, noJoinNum = 0;
        for (String line : Files.readAllLines(Paths.get("stubs/server/records.txt"), StandardCharsets.UTF_8)) {
            String[] row = line.split(" ");
            if (row.length < 3 || !row[1].equals(region)) {
                continue;
            }
            int n = Integer.parseInt(row[row.length - 1]);
            switch (row[0]) {
                case "visit":
                    visits.merge(Integer.parseInt(row[2]), n, Integer::sum);
                    break;
                case "present":
                    realTimeNum += n;
                    break;
                case "team":
                    tourNum++;
                    peopleNum += n;
                    break;
                case "unit":
                    units.merge(row[2], n, Integer::sum);
                    break;
                case "trainee":
                    joinNum += n;
                    noJoinNum += 1 - n;
            }
        }
        String path = exchange.getRequestURI().getPath();
        StringJoiner datas = new StringJoiner(",", "\"datas\":[", "]");
        String data;
        switch (path.substring(path.lastIndexOf('/') + 1)) {
            case "entryDay":
                data = String.format("\"data\":{\"reception\":{\"total\":%d,\"realTimeNum\":%d},\"tour\":{\"tourNum\":%d,\"peopleNum\":%d}}",
                        visits.getOrDefault(0, 0), realTimeNum, tourNum, peopleNum);
                break;
            case "scenerySeven":
                visits.forEach((back, num) -> {
                    if (back < 7) {
                        datas.add(String.format("{\"date\":\"%s\",\"num\":%d}", LocalDate.now().minusDays(back), num));
                    }
                });
                data = datas.toString();
                break;
            case "resourceCount":
                units.forEach((name, total) -> datas.add(String.format("{\"name\":\"%s\",\"total\":%d}", name, total)));
                data = datas.toString();
                break;
            default:
                data = String.format("\"data\":{\"joinNum\":%d,\"noJoinNum\":%d}", joinNum, noJoinNum);
        }
        String body = region.isEmpty() ? "\"code\":1,\"msg\":\"缺少区域\"" : "\"code\":0," + data;
        byte[] json = ("{" + body + ",\"responseTime\":" + System.currentTimeMillis() + "}").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }
}
