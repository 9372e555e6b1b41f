#!/usr/bin/env bash
# aapt step: links the app's resources with the served AARs' resources against Debian's framework-res.apk,
# writes the app's R (aapt -J), resources.ap_ and a merged manifest for Robolectric, and an R class for each
# library holding just the symbols of its own R.txt (with the app's final ids).
# Usage: aapt-package.sh MANIFEST APP_RES AARS_DIR OUT GEN
set -euo pipefail
manifest=$1 app_res=$2 aars=$3 out=$4 gen=$5
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$framework" ] || {
  echo "aapt or $framework missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
rm -rf "$out/libres" "$out/aar-ids" "$out/sym" "$gen"; mkdir -p "$out/libres" "$out/aar-ids/values" "$out/sym" "$gen"
res_args=()
for aar in "$aars"/*/; do
  name=$(basename "$aar")
  [ -d "$aar/res" ] && [ -n "$(find "$aar/res" -type f | head -1)" ] || continue
  cp -r "$aar/res" "$out/libres/$name"
  # aapt 1 rejects <id> tags and a format on android: attrs, both written for aapt2
  find "$out/libres/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  res_args+=(-S "$out/libres/$name")
done
# aapt 1 rejects an @id/x that comes before its @+id/x: declare every library id up front
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  cat "$aars"/*/R.txt 2>/dev/null | awk '$1=="int" && $2=="id" {print $3}' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$out/aar-ids/values/aar_ids.xml"
extra=()
[ -n "${AAPT_EXTRA_PACKAGES:-}" ] && extra=(--extra-packages "$AAPT_EXTRA_PACKAGES")
aapt package -f -m --auto-add-overlay -M "$manifest" -I "$framework" \
  -S "$app_res" -S "$out/aar-ids" "${res_args[@]}" \
  -J "$gen" --output-text-symbols "$out/sym" "${extra[@]}" -F "$out/resources.ap_"
cp "$manifest" "$out/AndroidManifest.xml"
# library R classes: each library's own symbols, with the app's ids
for aar in "$aars"/*/; do
  [ -s "$aar/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] || continue
  dir="$gen/${pkg//.//}"; [ -f "$dir/R.java" ] && continue
  mkdir -p "$dir"
  awk -v pkg="$pkg" '
    FNR==NR { if ($1=="int[]") arr[$2" "$3]=$0; else val[$2" "$3]=$4; next }
    { key=$2" "$3; if (!(key in val) && !(key in arr)) next; types[$2]=1; n[$2]++
      if ($1=="int[]") { line=arr[key]; sub(/^int\[\] [^ ]+ [^ ]+ /,"",line); body[$2,n[$2]]="    public static int[] "$3" = "line";" }
      else body[$2,n[$2]]="    public static int "$3" = "val[key]";" }
    END { print "package " pkg ";"; print "public final class R {"
      for (t in types) { print "  public static final class " t " {"; for (i=1;i<=n[t];i++) print body[t,i]; print "  }" }
      print "}" }' "$out/sym/R.txt" "$aar/R.txt" > "$dir/R.java"
done
