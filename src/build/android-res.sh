#!/usr/bin/env bash
# Makes the AAR dependencies resolved by Maven usable by kotlinc/javac/Robolectric:
#   1. unpacks every AAR into target/aar/<name>/ (pre-AndroidX ones are jetified first)
#   2. classes.jar + libs/*.jar -> target/classes (test-scope AARs -> target/test-classes)
#   3. patches the few aapt2-only constructs aapt1 cannot read
#   4. merges the libraries' <application> components into target/AndroidManifest.xml
#   5. aapt1: one resource table -> target/resources.ap_ + R.java; R stubs for every other package
#   6. writes com/android/tools/test_config.properties for Robolectric
# Arguments:
#   $1 target dir   $2 app manifest   $3 app res dir
#   $4 / $5 files listing the main (compile+runtime) / all AARs, written by dependency:build-classpath
#   $6 extra packages of the app itself that need an R class (':'-separated)
#   $7 application id (the manifest package stays the namespace of R)
#   $8 classpath containing jetifier-processor (exec-maven-plugin's <classpath/>)
set -euo pipefail
T=$1 MANIFEST=$2 APP_RES=$3 MAIN_LIST=$4 ALL_LIST=$5 APP_PKGS=$6 APP_ID=$7 JETIFIER_CP=$8
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar/jetified" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n1)
# ~/.m2/.../<group>/<artifactId>/<version>/<artifactId>-<version>.aar -> <last group segment>-<artifactId>-<version>
name() { echo "$(basename "$(dirname "$(dirname "$(dirname "$1")")")")-$(basename "$1" .aar)"; }

# 1. unpack; pre-AndroidX AARs (classes use android.support.*, none use androidx.*) get jetified
jetify=()
for aar in $(tr ':' '\n' < "$ALL_LIST"); do
  dir=$T/aar/$(name "$aar")
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ] && grep -aq 'android/support/' <(unzip -p "$dir/classes.jar") &&
     ! grep -aq 'androidx/' <(unzip -p "$dir/classes.jar"); then
    jetify+=("$aar" "$T/aar/jetified/$(name "$aar").aar")
  fi
done
if [ ${#jetify[@]} -gt 0 ]; then
  java -cp "$JETIFIER_CP" "$(dirname "$0")/Jetify.java" "${jetify[@]}"
fi

res_args=(-S "$APP_RES")
pkgs=$APP_PKGS
main_aars=$(tr ':' '\n' < "$MAIN_LIST")
touch "$T/aar/components.xml"
for aar in $(tr ':' '\n' < "$ALL_LIST"); do
  dir=$T/aar/$(name "$aar")
  if [ -f "$T/aar/jetified/$(name "$aar").aar" ]; then
    rm -rf "$dir" && unzip -qo "$T/aar/jetified/$(name "$aar").aar" -d "$dir"
  fi
  # 2. classes
  if grep -qxF "$aar" <<< "$main_aars"; then classes=$T/classes; else classes=$T/test-classes; fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
  done
  rm -rf "$classes/module-info.class" "$classes/META-INF/versions"
  [ "$classes" = "$T/classes" ] || continue           # test-only AARs: classes only
  # resources (in resolution order = overlay priority), package name, manifest components
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)"
  awk '/<application[ >]|<application$/ { inapp = 1; start = 1 }
       inapp && start { if (/>/) { start = 0; if (/\/>/) inapp = 0 }; next }
       /<\/application>/ { inapp = 0; next }
       inapp { print }' "$dir/AndroidManifest.xml" >> "$T/aar/components.xml"
done

# 3. aapt1 cannot read a few aapt2-only constructs found in newer AARs:
#   <id name="x"/>                        -> <item type="id" name="x"/>   (lifecycle 2.3, savedstate 1.1)
#   <attr format=".." name="android:x"/>  -> <attr name="android:x"/>     (constraintlayout 2.1)
#   "@id/x" forward references in layouts -> "@+id/x"                     (material 1.4)
find "$T/aar" -path '*/res/values*/*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)" ?/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
find "$T/aar" -path '*/res/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +

# 4. poor man's manifest merge: the libraries' <application> children go into the app's
#    <application>. Robolectric reads the components from the binary manifest inside resources.ap_,
#    so e.g. altbeacon's BeaconService must be in the manifest that aapt compiles.
sed "s/\${applicationId}/$APP_ID/g" "$T/aar/components.xml" > "$T/aar/components.merged.xml"
awk -v lib="$T/aar/components.merged.xml" '
  /<\/application>/ { while ((getline line < lib) > 0) print line }
  { print }' "$MANIFEST" > "$T/AndroidManifest.xml"
grep -q 'xmlns:tools=' "$T/AndroidManifest.xml" ||
  sed -i '0,/<manifest /s##<manifest xmlns:tools="http://schemas.android.com/tools" #' "$T/AndroidManifest.xml"

# 5. one resource table for app + all libraries -> resources.ap_ and the app's R.java
aapt package -f -m --auto-add-overlay --rename-manifest-package "$APP_ID" \
  -M "$T/AndroidManifest.xml" "${res_args[@]}" -I "$FRAMEWORK_RES" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

#    Every library package (and the app's extra packages) gets an R whose nested classes extend the
#    app's: same ids, one copy of the constants (javac and the JVM resolve inherited static fields).
#    (aapt --extra-packages would write a full 2.3 MB copy of R.java per package instead.)
app_r=$T/generated-sources/r/${app_pkg//.//}/R.java
sed -i 's/public static final class /public static class /' "$app_r"
types=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$app_r")
for pkg in $(tr ':' '\n' <<< "$pkgs" | grep . | sort -u); do
  [ "$pkg" = "$app_pkg" ] && continue
  r=$T/generated-sources/r/${pkg//.//}/R.java
  mkdir -p "$(dirname "$r")"
  { echo "package $pkg;"
    echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $app_pkg.R.$t {}"; done
    echo "}"; } > "$r"
done

# 6. where Robolectric finds the binary resources (RobolectricTestRunner reads this from the classpath)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(realpath "$T/AndroidManifest.xml")
android_resource_apk=$(realpath "$T/resources.ap_")
android_custom_package=$app_pkg
PROPS

