#!/usr/bin/env bash
# Run by the build at generate-sources: puts the AARs' classes on the class paths, links the app's
# resources with the AARs' through Debian's aapt, and writes R (for every package) and BuildConfig.
set -euo pipefail
cd "$(dirname "$0")/.."
target=$1
app_package=whatsapp.web.whatsweb.clonewa.dualchat
gen=$target/generated-sources/r
rm -rf "$gen" "$target/aar" && mkdir -p "$gen" "$target/aar" "$target/classes" "$target/test-classes"

res_args=() packages=()
for aar in "$target"/aars/main/*.aar "$target"/aars/test/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aar/$name
  [ -d "$dir" ] && continue
  unzip -q -o "$aar" -d "$dir"
  # Test-only AARs go to the test classes; the rest to the main classes.
  classes=$target/classes
  [ -e "$target/aars/main/$name.aar" ] || classes=$target/test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$classes"
    # Kotlin finds a library's top-level functions (lifecycleScope, ...) through its .kotlin_module.
    [ -f "$jar" ] && { unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$classes" || true; }
  done
  if [ "$classes" = "$target/classes" ] && [ -d "$dir/res" ]; then
    # aapt v1 knows no <id name="x"/> shorthand.
    find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$target/res.apk" --extra-packages "$extra"

mkdir -p "$gen/${app_package//.//}"
cat > "$gen/${app_package//.//}/BuildConfig.java" <<JAVA
package $app_package;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "$app_package";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
JAVA
