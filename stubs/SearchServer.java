// Stand-in for the search API server; run: java stubs/SearchServer.java
import com.sun.net.httpserver.HttpServer;
import java.net.*;
import java.nio.file.*;
import java.util.List;
import java.util.stream.Collectors;

public class SearchServer {
    public static void main(String[] args) throws Exception {
        start();
    }

    public static HttpServer start() throws Exception {
        List<String> names = Files.readAllLines(Paths.get("stubs/animes.txt"));
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        server.createContext("/search", exchange -> {
            String[] query = exchange.getRequestURI().getRawQuery().split("[=&]");
            String keyword = URLDecoder.decode(query[1], "UTF-8").toLowerCase();
            byte[] body = names.stream()
                    .filter(name -> name.toLowerCase().contains(keyword))
                    .skip((Integer.parseInt(query[3]) - 1) * 10L)
                    .limit(10)
                    .map(name -> "{\"name\":\"" + name + "\"}")
                    .collect(Collectors.joining(",", "[", "]"))
                    .getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
