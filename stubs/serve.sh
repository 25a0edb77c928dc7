#!/usr/bin/env bash
# Stand-in for the feed's host: python3's http.server serves this folder on 127.0.0.1:8765, so
# data/Woman.json, data/Man.json and the photos under img/ that they name load from this machine.
exec python3 -m http.server 8765 --bind 127.0.0.1 --directory "$(dirname "$0")"
