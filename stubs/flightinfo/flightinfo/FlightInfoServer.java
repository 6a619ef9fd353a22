// Stand-in for the airport's flight-information site (www.bengaluruairport.com), which can't be
// had here. It serves the arrivals and departures pages that GlobalsParser reads, as an HTML
// table, from a flights file read afresh at each request: one flight a line,
//   arrival|departure, airline, flight number, place, HH:MM, status
// Run by hand: java stubs/flightinfo/flightinfo/FlightInfoServer.java PORT FLIGHTS_FILE
package flightinfo;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class FlightInfoServer {
	static final String PAGES = "/bial/faces/pages/flightInformation/";

	public static HttpServer start(InetSocketAddress address, Path flights) throws IOException {
		HttpServer server = HttpServer.create(address, 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			String page = null;
			if (path.equals(PAGES + "arrivals.jspx")) {
				page = page("arrival", flights, "Airline", "Flight No", "Source", "Schedule Time", "Status");
			} else if (path.equals(PAGES + "departures.jspx")) {
				page = page("departure", flights, "Airline", "Destination", "Flight No", "Schedule Time", "Status");
			}
			byte[] body = (page != null ? page : "Not found").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(page != null ? 200 : 404, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	/** The header cells, then one row per flight of the kind, its cells in the header's order. */
	static String page(String kind, Path flights, String... header) throws IOException {
		StringBuilder html = new StringBuilder("<html><body><table><tr>");
		for (String cell : header) {
			html.append("<th>").append(cell).append("</th>");
		}
		html.append("</tr>");
		for (String line : Files.readAllLines(flights, StandardCharsets.UTF_8)) {
			String[] f = line.split(",");
			if (f.length != 6 || !f[0].trim().equals(kind)) continue;
			String flightNo = f[2].trim(), place = f[3].trim();
			String[] row = kind.equals("arrival")
					? new String[] {f[1].trim(), flightNo, place, f[4].trim(), f[5].trim()}
					: new String[] {f[1].trim(), place, flightNo, f[4].trim(), f[5].trim()};
			html.append("<tr>");
			for (String cell : row) {
				html.append("<td>").append(cell).append("</td>");
			}
			html.append("</tr>");
		}
		return html.append("</table><span>_uixt__id7__</span></body></html>").toString();
	}

	public static void main(String[] args) throws IOException {
		start(new InetSocketAddress(Integer.parseInt(args[0])), Paths.get(args[1]));
	}
}
