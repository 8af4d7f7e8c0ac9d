#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the classpath, and packages the app's
# and the AARs' resources with Debian's aapt into one resource apk, writing R.java for every R
# package that the code imports.   usage: resources.sh <project dir> <build dir> [manifest]
set -euo pipefail
base=$1; out=$2
# aapt names the manifest in the apk after its file: a manifest given elsewhere is copied first
mkdir -p "$out/manifest"; cp "${3:-$1/src/main/AndroidManifest.xml}" "$out/manifest/AndroidManifest.xml"
manifest=$out/manifest/AndroidManifest.xml
aars=$out/aars; unpacked=$out/aar; classes=$out/classes
# R packages that the code imports (bet is the app's own, given with --custom-package)
code_r="org.cyrevex.social:bet.auth:bet.casino:bet.core:bet.core_models:bet.core_ui:bet.gemifications:bet.graphql.web:bet.payment:bet.updater:app.gg.bet:bet.vulkan"
mkdir -p "$unpacked" "$classes" "$out/generated-sources/r"
res_args=(); pkgs=""
for aar in "$aars"/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar); dir=$unpacked/$name
  if [ ! -e "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    # an AAR on the old support library is jetified first, as the Android build does
    unzip -qo "$aar" classes.jar -d "$dir"
    if [ "$(unzip -p "$dir/classes.jar" | grep -ca 'android/support/v4\|android/arch/lifecycle')" != 0 ]; then
      java -cp "$out/jetifier/*" "$base/build/Jetify.java" "$aar" "$dir.aar" && mv "$dir.aar" "$aar"
    fi
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    if [ -d "$dir/res" ]; then
      # aapt 1 reads aapt2-era resources once these are spelled the old way (meaning unchanged)
      find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]+")#<attr \1#g' {} +
      find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    pkgs="$pkgs:$pkg"
  fi
done
# AARs that only the tests use (Robolectric's): classes only
for aar in "$out"/test-aars/*.aar; do
  [ -e "$aar" ] || continue
  dir=$unpacked/test-$(basename "$aar" .aar)
  if [ ! -e "$dir/.done" ]; then
    mkdir -p "$dir" "$out/test-classes"; unzip -qo "$aar" classes.jar -d "$dir"
    unzip -qo "$dir/classes.jar" -d "$out/test-classes"; touch "$dir/.done"
  fi
done
# aapt 1 has no navigation resource type: the graphs go in as xml resources, and each R gets a
# navigation class naming the same ids (NavInflater reads a graph with Resources.getXml)
app_res=$base/src/main/res
if [ -d "$base/src/main/res/navigation" ]; then
  app_res=$out/app-res; rm -rf "$app_res"; mkdir -p "$app_res"
  cp -r "$base/src/main/res/." "$app_res/"; rm -rf "$app_res/navigation"
  mkdir -p "$app_res/xml"; cp "$base/src/main/res/navigation/"*.xml "$app_res/xml/"
  sed -i 's#"@id/#"@+id/#g' "$app_res/xml/"*.xml
  # aapt 1 reads an id used before the view that declares it once it is spelled "@+id/" (aapt2 takes either)
  sed -i 's#"@id/#"@+id/#g' "$app_res/layout/"*.xml
fi
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --custom-package bet \
  -M "$manifest" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$app_res" "${res_args[@]}" "${assets[@]}" \
  --extra-packages "${code_r}${pkgs}" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
if [ -d "$base/src/main/res/navigation" ]; then
  graphs=$(cd "$base/src/main/res/navigation" && ls *.xml | sed 's/\.xml$//' | tr '\n' ' ')
  find "$out/generated-sources/r" -name R.java | while read -r r; do
    python3 - "$r" $graphs <<'PY'
import re, sys
path, graphs = sys.argv[1], set(sys.argv[2:])
src = open(path).read()
xml = re.search(r'public static final class xml \{(.*?)\n    \}', src, re.S)
fields = [f for f in re.findall(r'(public static final int (\w+)=0x[0-9a-f]+;)', xml.group(1)) if f[1] in graphs] if xml else []
if fields:
    nav = '    public static final class navigation {\n' + ''.join('        %s\n' % f[0] for f in fields) + '    }\n'
    src = src[:src.rindex('}')] + nav + '}\n'
    open(path, 'w').write(src)
PY
  done
fi
