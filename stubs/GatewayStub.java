// Stand-in for the operator's gateway: GET /disruptions?date=YYYY-MM-DD lists as JSON the rows of a
// file of tab-separated from-date, to-date, title, description. Run: java stubs/GatewayStub.java PORT FILE
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class GatewayStub {
  public static void main(String[] args) throws Exception {
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
    server.createContext("/disruptions", exchange -> {
      String date = exchange.getRequestURI().getQuery().replaceFirst(".*date=", "");
      StringBuilder json = new StringBuilder();
      for (String line : Files.readAllLines(Path.of(args[1]))) {
        String[] f = line.replace("\\", "\\\\").replace("\"", "\\\"").split("\t");
        if (f.length == 4 && f[0].compareTo(date) <= 0 && date.compareTo(f[1]) <= 0) {
          json.append(json.length() > 0 ? "," : "").append("{\"title\":\"" + f[2] + "\",\"description\":\"" + f[3] + "\"}");
        }
      }
      byte[] body = ("[" + json + "]").getBytes("UTF-8");
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    System.out.println("Gateway stand-in on port " + args[0]);
  }
}
