#!/usr/bin/env bash
# Starts the app: the stand-in server (stubs/server) as its own process, then MainActivity in Robolectric, printing
# what its first screens hold (src/test/java/RunApp.java).
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q -Dstyle.color=never test-compile
java -Djdk.net.hosts.file=stubs/hosts -cp target/classes server.AppServer &
server=$!
trap 'kill $server' EXIT
for i in $(seq 50); do (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null && break; sleep 0.2; done
mvn -B -q -Dstyle.color=never surefire:test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dmaven.test.redirectTestOutputToFile=false
