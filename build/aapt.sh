#!/usr/bin/env bash
# Run by Maven at generate-sources as: aapt.sh <basedir> <build dir>
# For each AAR that dependency:copy-dependencies put in <build dir>/aar: unpack it, add its classes to
# <build dir>/classes, and rewrite the aapt2-only syntax in its res/ that Debian's aapt (v1) rejects.
# Then link app + library res into <build dir>/resources.ap_ and write R.java for the app and for every
# library package that has res/ into <build dir>/generated-sources/r.
set -euo pipefail
base=$1 target=$2
framework=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
libres=() pkgs=()
for aar in "$target"/aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && unzip -qq -o "$aar" -d "$d"
  # constraintlayout: res/ only (material's layouts name its attrs); its classes stay off the class path
  # so that the solver copies in src/main/java/androidx/constraintlayout/solver/widgets (Guideline, HelperWidget,
  # Optimizer, VirtualLayout, WidgetContainer) compile against the solver stand-in in stubs/
  case "$aar" in */constraintlayout-*) jars=() ;; *) jars=("$d"/classes.jar "$d"/libs/*.jar) ;; esac
  for jar in "${jars[@]}"; do
    if [ -f "$jar" ]; then unzip -qq -o "$jar" -x 'META-INF/*' -d "$target/classes"; fi
  done
  [ -d "$d/res" ] || continue
  # <id name=x/> -> <item type="id" name=x/>; drop format= on redeclared android: attrs; forward @id/ refs -> @+id/
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
    -e 's/<attr format="[a-z|]*" name="android:/<attr name="android:/g' {} +
  find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
  libres+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
mkdir -p "$target/generated-sources/r"
exec aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I "$framework" -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${libres[@]}" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
