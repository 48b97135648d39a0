#!/usr/bin/env bash
# Makes the providers stand-in's TLS material and hosts file at build time: a key and certificate
# for every name it serves (target/stub-keystore.p12), a trust store holding that certificate
# (target/stub-truststore.p12) and a hosts file mapping the names to 127.0.0.1 (target/stub-hosts).
set -euo pipefail
t=target pass=changeit
names=$(sed -n '/ROLES = """/,/^ *"""/p' stubs/providers/ProviderServer.java | grep -v '"""' | awk '{for (i = 2; i <= NF; i++) print $i}')
mkdir -p $t
# The JDK's hosts-file lookup is case-sensitive: both the code's spelling and lower case.
{ echo "127.0.0.1 localhost $(hostname)"; printf '127.0.0.1 %s\n' $names ${names,,} | sort -u; } > $t/stub-hosts
names=${names,,}
[ $t/stub-truststore.p12 -nt stubs/providers/ProviderServer.java ] && exit 0
rm -f $t/stub-keystore.p12 $t/stub-truststore.p12 $t/stub.crt
keytool -genkeypair -keystore $t/stub-keystore.p12 -storetype PKCS12 -storepass $pass -alias stub \
  -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=providers stand-in" \
  -ext "SAN=$(for n in $names; do printf 'dns:%s,' $n; done | sed 's/,$//')" 2>/dev/null
keytool -exportcert -keystore $t/stub-keystore.p12 -storepass $pass -alias stub -file $t/stub.crt 2>/dev/null
keytool -importcert -noprompt -keystore $t/stub-truststore.p12 -storetype PKCS12 -storepass $pass -alias stub -file $t/stub.crt 2>/dev/null && rm $t/stub.crt
