#!/usr/bin/env python3
"""Stand-in for the ticket (reservation) service, which can't be had here.

A replacement kept in stubs/ so the app's reservation screens have something to talk to.
Start it with:

    python3 stubs/ticket-server/server.py --data stubs/ticket-server/venues.json --port 8089

It serves, from the data file loaded once at start, on 127.0.0.1 only:
    GET /reservation/venues       -> {"body": [ {id, name, venue_type, status}, ... ]}
    GET /reservation/venues/<id>  -> {"body": <venue detail>}, or 404 {"message": "unknown venue"}
"""
import argparse
import json
import os
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

VENUES = []


class Handler(BaseHTTPRequestHandler):
    def send_json(self, status, obj):
        data = json.dumps(obj, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        path = self.path.split("?", 1)[0].rstrip("/")
        prefix = "/reservation/venues"
        if path == prefix:
            keys = ("id", "name", "venue_type", "status")
            self.send_json(200, {"body": [{k: v["reservation_venue"].get(k) for k in keys} for v in VENUES]})
        elif path.startswith(prefix + "/") and "/" not in path[len(prefix) + 1:]:
            vid = path[len(prefix) + 1:]
            for v in VENUES:
                if v["reservation_venue"]["id"] == vid:
                    self.send_json(200, {"body": v})
                    return
            self.send_json(404, {"message": "unknown venue"})
        else:
            self.send_json(404, {"message": "not found"})


def main():
    here = os.path.dirname(os.path.abspath(__file__))
    parser = argparse.ArgumentParser(description="Stand-in ticket service")
    parser.add_argument("--data", default=os.path.join(here, "venues.json"))
    parser.add_argument("--port", type=int, default=8089)
    args = parser.parse_args()
    with open(args.data, encoding="utf-8") as f:
        VENUES.extend(json.load(f)["venues"])
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print(f"ticket stub: {len(VENUES)} venues on http://127.0.0.1:{args.port}/reservation/venues")
    server.serve_forever()


if __name__ == "__main__":
    main()
