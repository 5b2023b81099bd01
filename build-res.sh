#!/usr/bin/env bash
# Run by Maven at generate-sources, after the AARs were copied to target/aars.
# Unpacks each AAR's classes into target/classes, makes the AAR resources readable by Debian's
# aapt (API 29), pins the app's resources to the ids of the committed R.java files, and compiles
# all resources into target/resources.ap_ with R classes for the libraries only.
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf "$t/aar" "$t/app-res" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/app-res" "$t/generated-sources/r"

res_dirs=()
packages=()
for aar in "$t"/aars/*.aar; do
  d="$t/aar/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes"
  done
  rm -rf "$t/classes/META-INF"
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  # aapt1 does not read these aapt2-era forms.
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e '/<attr[^>]*name="android:/ s# format="[^"]*"##' {} +
  # Ids that the AAR's layouts create with @+id but may use earlier with @id.
  mkdir -p "$d/res/values"
  declared=$(grep -rhoE 'type="id" name="[^"]+"' "$d/res"/values* 2>/dev/null | sed -E 's/.*name="([^"]+)"/\1/' | sort -u || true)
  {
    echo '<resources>'
    grep -rhoE '@\+id/[A-Za-z0-9_]+' "$d/res" 2>/dev/null | sed 's#@+id/##' | sort -u \
      | comm -23 - <(echo "$declared") | sed 's#.*#  <item type="id" name="&"/>#' || true
    echo '</resources>'
  } > "$d/res/values/zz_layout_ids.xml"
  res_dirs+=(-S "$d/res")
  pkg=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | sed -E 's/package="([^"]+)"/\1/')
  [ "$pkg" = androidx.recyclerview ] || packages+=("$pkg")
done

# public.xml from the committed R.java files: the app's resources keep the ids the code names.
cp -r src/main/res/. "$t/app-res/"
{
  echo '<resources>'
  for r in src/main/java/com/veldavan/cmglradiossp/R.java src/main/java/androidx/recyclerview/R.java; do
    awk '
      /static final class/ { type = $5; next }
      /public static int [A-Za-z0-9_]+ = 0x/ && type != "attr" && type != "styleable" {
        name = $4; id = $6; sub(/;/, "", id)
        if (type == "style") gsub(/_/, ".", name)
        if (type == "id") printf "  <item type=\"id\" name=\"%s\"/>\n", name
        printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, id
      }' "$r"
  done
  echo '</resources>'
} > "$t/app-res/values/public.xml"

extra=$(printf '%s\n' "${packages[@]}" | sort -u | tail -n +2 | paste -sd: -)
first=$(printf '%s\n' "${packages[@]}" | sort -u | head -1)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$t/app-res" "${res_dirs[@]}" -F "$t/resources.ap_" -J "$t/generated-sources/r" \
  --custom-package "$first" --extra-packages "$extra"
