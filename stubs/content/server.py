#!/usr/bin/env python3
"""Stand-in for the content server https://content.example (see README): serves www/ over HTTPS on
port 443 while COMMAND runs, then exits with its code. Usage: server.py COMMAND..."""
import functools, http.server, os, ssl, subprocess, sys, threading

here = os.path.dirname(os.path.abspath(__file__))
tls = os.path.join(here, '..', 'tls')
cert, key, trust = (os.path.join(tls, name) for name in ('cert.pem', 'key.pem', 'trust.jks'))
if not os.path.exists(trust):
    os.makedirs(tls, exist_ok=True)
    subprocess.run(['openssl', 'req', '-x509', '-newkey', 'rsa:2048', '-nodes', '-days', '3650',
                    '-subj', '/CN=content.example', '-addext', 'subjectAltName=DNS:content.example',
                    '-keyout', key, '-out', cert], check=True, capture_output=True)
    subprocess.run(['keytool', '-importcert', '-noprompt', '-alias', 'content', '-file', cert,
                    '-keystore', trust, '-storetype', 'JKS', '-storepass', 'changeit'],
                   check=True, capture_output=True)


class Handler(http.server.SimpleHTTPRequestHandler):
    def log_message(self, *args):
        pass


context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
context.load_cert_chain(cert, key)
server = http.server.ThreadingHTTPServer(
    ('127.0.0.1', 443), functools.partial(Handler, directory=os.path.join(here, 'www')))
server.socket = context.wrap_socket(server.socket, server_side=True)
threading.Thread(target=server.serve_forever, daemon=True).start()
sys.exit(subprocess.run(sys.argv[1:]).returncode)
