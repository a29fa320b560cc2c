#!/usr/bin/env bash
# The start command: bash scripts/start.sh [step...]
# Builds the app, starts the stand-ins listed in stubs/stand-ins.txt on START_PORT_BASE + their offset
# (default base 18000), boots CleosApp and MainActivity under Robolectric and runs the steps as a user
# would. After the boot and after each step it saves a picture and a text dump of the screen under
# target/start/ (NN-step.png, NN-step.txt) and prints their paths and the app's errors.
# Steps: tap:TEXT  longtap:TEXT  toggle:TEXT  doubletap:TEXT  slideup:TEXT  type:LABEL=TEXT  back  home  wait:SECONDS  work  clock:MINUTES|HH:MM  pick:PATH  allow  crash  restart
# A step that finds nothing stops the run with exit code 1. See README "Start".
set -uo pipefail
cd "$(dirname "$0")/.."
base=${START_PORT_BASE:-18000}
out=target/start
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip
fi

# 1. Build when a source changed since the last build (offline when the local repository has everything).
stamp=target/start-built.stamp
if [ ! -f "$stamp" ] || [ -n "$(find src stubs pom.xml not-yet-built.txt -newer "$stamp" -print -quit)" ]; then
  rm -f "$stamp"
  log=target/start-build.log
  mvn -B -q -o test-compile > "$log" 2>&1
  rc=$?
  if [ $rc != 0 ] && grep -q -i "offline" "$log"; then mvn -B -q test-compile > "$log" 2>&1; rc=$?; fi
  # A source moved between Kotlin and Java can leave a stale class behind: one clean build then.
  if [ $rc != 0 ]; then
    mvn -B -q -o clean > /dev/null 2>&1; mkdir -p target
    mvn -B -q -o test-compile > "$log" 2>&1; rc=$?
  fi
  if [ $rc = 0 ]; then touch "$stamp"; else grep -E "ERROR|error:|^e: " "$log" | head -40; fi
fi
[ -f "$stamp" ] || { echo "start: the build failed" >&2; exit 2; }
cp_file=target/start-classpath.txt
if [ ! -s "$cp_file" ] || [ pom.xml -nt "$cp_file" ]; then
  mvn -B -q -o dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile="$cp_file" >/dev/null 2>&1 ||
    mvn -B -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile="$cp_file" >/dev/null
fi
rm -rf "$out"
mkdir -p "$out/stubs"
printf '%s\n' "$@" > "$out/steps.txt"

# 2. The stand-ins; the hosts the app names itself are routed to them (target/start/routes.tsv).
pids=(); waits=()
stop() { for p in "${pids[@]}"; do kill "$p" 2>/dev/null; done; }
trap stop EXIT
: > "$out/routes.tsv"
while read -r name offset hosts cmd; do
  case "$name" in ''|'#'*) continue ;; esac
  port=$((base + offset))
  (exec ${cmd//\{port\}/$port}) > "$out/stubs/$name.log" 2>&1 &
  pids+=($!)
  echo "stand-in $name: http://127.0.0.1:$port (log $out/stubs/$name.log)"
  if [ "$hosts" != "-" ]; then
    for h in ${hosts//,/ }; do printf '%s\thttp://127.0.0.1:%s\n' "$h" "$port" >> "$out/routes.tsv"; done
  fi
  waits+=("$name $port")
done < stubs/stand-ins.txt
for w in "${waits[@]}"; do
  name=${w% *}; port=${w#* }
  for _ in $(seq 1 100); do (exec 3<>/dev/tcp/127.0.0.1/$port) 2>/dev/null && break; sleep 0.1; done
  (exec 3<>/dev/tcp/127.0.0.1/$port) 2>/dev/null || echo "start: stand-in $name is not listening on $port (see $out/stubs/$name.log)" >&2
done

# 3. The boot and the steps (unnamed.StartRun, a Robolectric run).
java -Xmx3g -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED -Dstart.dir="$out" \
  -cp "target/test-classes:target/classes:$(cat "$cp_file")" unnamed.StartRun
