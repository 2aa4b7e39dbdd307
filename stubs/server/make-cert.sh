#!/bin/sh
# Stand-in TLS identity for the test backend: makes a throw-away test CA and a server certificate
# signed by it whose SubjectAltName lists every host in stubs/hosts (plus 127.0.0.1).
#   target/stub-keystore.p12    server key + chain, used by StubServer
#   target/stub-truststore.p12  the CA only, for -Djavax.net.ssl.trustStore (password changeit)
#   target/stub-ca.pem          the CA as PEM, for curl --cacert
# Usage: sh stubs/server/make-cert.sh [output-dir]   (default: <project>/target)
# Does nothing when the files exist; delete them after changing stubs/hosts.
set -e
ROOT=$(cd "$(dirname "$0")/../.." && pwd)
OUT=${1:-$ROOT/target}
KS=$OUT/stub-keystore.p12
TS=$OUT/stub-truststore.p12
PEM=$OUT/stub-ca.pem
[ -f "$KS" ] && [ -f "$TS" ] && [ -f "$PEM" ] && exit 0
mkdir -p "$OUT"
TMP=$(mktemp -d)
trap 'rm -rf "$TMP"' EXIT
PW=changeit
SAN=$(sed 's/#.*//' "$ROOT/stubs/hosts" | awk '{for (i = 2; i <= NF; i++) printf "dns:%s,", $i}')ip:127.0.0.1
kt() { keytool "$@" -storetype PKCS12 -storepass $PW >/dev/null 2>&1 || { keytool "$@" -storetype PKCS12 -storepass $PW; exit 1; }; }

kt -genkeypair -keystore "$TMP/ca.p12" -alias ca -dname "CN=Stub Test CA, O=stubs.server" \
   -keyalg RSA -keysize 2048 -validity 3650 -startdate -1d -ext bc:c=ca:true -ext ku:c=keyCertSign,cRLSign
kt -exportcert -keystore "$TMP/ca.p12" -alias ca -rfc -file "$TMP/ca.pem"
kt -genkeypair -keystore "$TMP/ks.p12" -alias stub -dname "CN=transit-web.example, O=stubs.server" \
   -keyalg RSA -keysize 2048 -validity 3650
kt -certreq -keystore "$TMP/ks.p12" -alias stub -file "$TMP/stub.csr"
kt -gencert -keystore "$TMP/ca.p12" -alias ca -infile "$TMP/stub.csr" -outfile "$TMP/stub.pem" -rfc \
   -validity 3650 -startdate -1d -ext "san=$SAN" -ext ku:c=digitalSignature,keyEncipherment -ext eku=serverAuth
cat "$TMP/stub.pem" "$TMP/ca.pem" > "$TMP/chain.pem"
kt -importcert -keystore "$TMP/ks.p12" -alias stub -file "$TMP/chain.pem" -noprompt
# Trust store without certificate encryption or MAC, so the JDK loads its anchor even when no
# javax.net.ssl.trustStorePassword is given (with an encrypted store it would silently be empty).
kt -J-Dkeystore.pkcs12.certProtectionAlgorithm=NONE -J-Dkeystore.pkcs12.macAlgorithm=NONE \
   -importcert -keystore "$TMP/ts.p12" -alias stub-ca -file "$TMP/ca.pem" -noprompt
# Move into place last, so a concurrent run never sees half-written files.
cp "$TMP/ks.p12" "$KS.tmp$$" && mv "$KS.tmp$$" "$KS"
cp "$TMP/ts.p12" "$TS.tmp$$" && mv "$TS.tmp$$" "$TS"
cp "$TMP/ca.pem" "$PEM.tmp$$" && mv "$PEM.tmp$$" "$PEM"
echo "stub certificates written to $OUT" >&2
