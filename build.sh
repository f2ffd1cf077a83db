#!/usr/bin/env bash
# Builds the app with Maven: ./build.sh <mvn arguments>, e.g. ./build.sh test.
# Installs Debian's aapt and framework-res when missing, makes the Android libraries usable by Maven
# (again only when pom.xml changed), makes R and the resource apk with aapt, then runs mvn.
# BUILD_DIR (default target) chooses the output folder.
set -euo pipefail
cd "$(dirname "$0")"
export BUILD_DIR=$(realpath -m "${BUILD_DIR:-target}")
repo=${MAVEN_REPO_LOCAL:-$HOME/.m2/repository}
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  sudo=$([ "$(id -u)" = 0 ] || echo sudo)
  $sudo apt-get update -qq && $sudo apt-get install -y -qq aapt android-framework-res >/dev/null
fi
mkdir -p "$BUILD_DIR/aar"
if [ ! -f "$BUILD_DIR/aar/.stamp" ] || [ pom.xml -nt "$BUILD_DIR/aar/.stamp" ]; then
  python3 scripts/android_deps.py bootstrap
  touch "$BUILD_DIR/aar/.stamp"
fi
python3 scripts/android_deps.py r
exec mvn -B -Dmaven.repo.local="$repo" -DbuildDir="$BUILD_DIR" "$@"
