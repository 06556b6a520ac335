/*
 * Data moves in a fixed order. main first loads every key=value argument into opt. loadJetify then
 * fills jetifyRules, and it must run before any unpack, because unpack passes each class through
 * jetifyClass and jetifyString, which read those rules. While unpacking, two shared sets are
 * filled: unmapped gets the android/support names that no rule rewrote, and referencedR gets the
 * packages whose R classes the main-library classes use. main reads both sets only after every AAR
 * is unpacked. It then prunes the warning list and picks the --extra-packages list for the single
 * aapt call, whose inputs normalizeRes has already patched in place.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build helper run by exec-maven-plugin (java single-file source launcher, JDK only, no deps).
 *
 * 1. Unpacks every AAR listed (in Maven class-path order) by dependency:build-classpath,
 *    copies the classes of its classes.jar and libs/*.jar into a class-path directory
 *    (main AARs -> target/classes, test AARs -> target/test-classes), rewriting the few
 *    old android.support class names listed in jetify.properties to their androidx names.
 * 2. Makes the main AARs' res/ digestible by aapt v1 (in the unpacked copy only).
 * 3. Runs aapt v1 once over app res + all library res, producing R.java for the app and for
 *    every library package whose classes reference their R, plus the resources APK.
 *
 * Arguments are key=value; see pom.xml.
 */
public class AndroidPrep {
  /**
   * Filled once by main from the arguments, so it must be populated before any other method that
   * reads a setting runs.
   */
  static Map<String, String> opt = new HashMap<>();
  /**
   * The lookbehind rejects a preceding '/' or '.', so only a name that starts with android/support
   * matches, not one buried inside a longer path. Only the slash spelling is matched.
   */
  static final Pattern LEFTOVER = Pattern.compile("(?<![/.])android/support/[A-Za-z0-9_/$]+");
  /**
   * A TreeSet, so the warning lists each leftover name once, in sorted order.
   */
  static final Set<String> unmapped = new TreeSet<>();
  /**
   * Captures the slash-separated package in front of an R$ nested-class name. For example,
   * androidx/core/R$styleable yields androidx/core, which is stored as androidx.core.
   */
  static final Pattern R_REF = Pattern.compile("([A-Za-z0-9_]+(?:/[A-Za-z0-9_]+)*)/R\\$");
  /** Packages (dotted) whose R class the main AAR classes reference. */
  static final Set<String> referencedR = new TreeSet<>();

  public static void main(String[] args) throws Exception {
    // Splits at the first '=', so a value may itself contain '='. An argument with no '=' makes
    // substring throw.
    for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
    loadJetify(Paths.get(opt.get("jetify")));
    Path work = Paths.get(opt.get("work"));
    // Clears the previous run's unpacked AARs so that files from a dropped dependency cannot
    // linger.
    deleteTree(work.resolve("aar"));

    // ---- classes --------------------------------------------------------------------------
    List<Lib> mainLibs = new ArrayList<>();
    // The counter runs across both loops, so every unpack directory gets a unique prefix even when
    // two AARs share a file name, such as 0-x.aar and 3-x.aar.
    int n = 0;
    // Only main AARs are kept as Lib entries, because only their resources and R packages reach
    // aapt. Test AARs contribute classes alone.
    for (Path aar : readList(opt.get("mainAars"))) mainLibs.add(unpack(aar, work.resolve("aar/" + (n++) + "-" + aar.getFileName()), Paths.get(opt.get("classes")), true));
    for (Path aar : readList(opt.get("testAars"))) unpack(aar, work.resolve("aar/" + (n++) + "-" + aar.getFileName()), Paths.get(opt.get("testClasses")), false);
    // A leftover name whose class file was itself copied into either output directory still
    // resolves, so it is not reported.
    unmapped.removeIf(c -> Files.exists(Paths.get(opt.get("classes"), c + ".class")) || Files.exists(Paths.get(opt.get("testClasses"), c + ".class")));
    if (!unmapped.isEmpty()) System.out.println("[android-prep] WARNING unmapped android.support references left in AAR classes: " + unmapped);

    // ---- resources ------------------------------------------------------------------------
    // aapt v1 only knows an id once its @+id has been parsed: declare every @+id of the app res up front
    Path appIds = work.resolve("app-ids");
    // Rebuilt on every run so that ids removed from the layouts do not stay declared.
    deleteTree(appIds);
    // The ids file is written outside the app res directory, so the sources are never modified. It
    // is passed as an extra -S directory.
    writeIds(Paths.get(opt.get("res")), appIds.resolve("values/ids.xml"));
    List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m", "--auto-add-overlay",
        "-M", opt.get("manifest"), "-S", opt.get("res"), "-S", appIds.toString()));
    // an R class for every library package that some library class references (aapt v1 writes each
    // one with the complete, final ids of the app, as library R fields were not inlined)
    Set<String> rPackages = new TreeSet<>();
    for (Lib l : mainLibs) {
      // normalizeRes rewrites the unpacked copy in place, so it must finish before aapt reads that
      // directory. Library directories follow the app's, in class-path order.
      if (l.hasRes) { normalizeRes(l.dir.resolve("res")); cmd.add("-S"); cmd.add(l.dir.resolve("res").toString()); }
      // A library with no package attribute, or whose R is never referenced, gets no R.java.
      if (l.pkg != null && referencedR.contains(l.pkg)) rPackages.add(l.pkg);
    }
    if (opt.containsKey("assets") && Files.isDirectory(Paths.get(opt.get("assets")))) { cmd.add("-A"); cmd.add(opt.get("assets")); }
    Path gen = Paths.get(opt.get("gen"));
    // Emptied so that R.java files of packages no longer referenced do not stay among the sources.
    deleteTree(gen);
    Files.createDirectories(gen);
    Path apk = Paths.get(opt.get("apk"));
    Files.createDirectories(apk.getParent());
    cmd.addAll(List.of("-I", opt.get("framework")));
    // aapt takes the extra packages colon-separated. The TreeSet keeps their order stable between
    // runs.
    if (!rPackages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", rPackages)));
    cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString()));
    // Checked before anything is launched, so the error names the missing file instead of
    // surfacing as an aapt failure.
    if (!Files.exists(Paths.get(opt.get("framework"))))
      throw new IllegalStateException(opt.get("framework") + " is missing: apt-get install -y aapt android-framework-res");
    System.out.println("[android-prep] " + String.join(" ", cmd));
    Process p;
    try {
      // inheritIO sends aapt's output and errors straight to the build log.
      p = new ProcessBuilder(cmd).inheritIO().start();
    } catch (IOException e) {
      // start throws IOException when the executable cannot be launched, for example when it is
      // not on the PATH.
      throw new IllegalStateException("cannot run " + cmd.get(0) + ": apt-get install -y aapt android-framework-res", e);
    }
    int rc = p.waitFor();
    if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc);
  }

  /**
   * One unpacked main AAR: its directory, the manifest package (null when that attribute is
   * absent), and whether res holds any regular file.
   */
  static class Lib { Path dir; String pkg; boolean hasRes; }

  static List<Path> readList(String file) throws IOException {
    // A null key or a missing file gives an empty list, so an optional list such as testAars may
    // be left out.
    if (file == null || !Files.exists(Paths.get(file))) return List.of();
    String s = Files.readString(Paths.get(file)).trim();
    if (s.isEmpty()) return List.of();
    // Splits on the platform path separator and drops blanks. On Unix, for example,
    // "a.aar:b.aar\n" gives [a.aar, b.aar].
    return Arrays.stream(s.split(Pattern.quote(File.pathSeparator))).map(String::trim).filter(x -> !x.isEmpty()).map(Paths::get).collect(Collectors.toList());
  }

  static Lib unpack(Path aar, Path dir, Path classesOut, boolean main) throws IOException {
    Lib lib = new Lib();
    lib.dir = dir;
    unzip(Files.newInputStream(aar), lib.dir);
    // The AAR must contain AndroidManifest.xml, or readString throws and the build stops.
    String manifest = Files.readString(lib.dir.resolve("AndroidManifest.xml"));
    // Takes the first package="..." in the raw text; no XML parsing is done.
    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(manifest);
    lib.pkg = m.find() ? m.group(1) : null;
    Path res = lib.dir.resolve("res");
    // An empty or missing res directory leaves hasRes false, so aapt never gets an empty -S
    // directory.
    try (Stream<Path> s = Files.isDirectory(res) ? Files.walk(res) : Stream.empty()) { lib.hasRes = s.anyMatch(Files::isRegularFile); }
    List<Path> jars = new ArrayList<>();
    if (Files.exists(lib.dir.resolve("classes.jar"))) jars.add(lib.dir.resolve("classes.jar"));
    // classes.jar comes first and the libs jars follow in sorted order. An entry found in several
    // jars ends up as the copy from the last one written.
    if (Files.isDirectory(lib.dir.resolve("libs"))) try (Stream<Path> s = Files.list(lib.dir.resolve("libs"))) { s.filter(x -> x.toString().endsWith(".jar")).sorted().forEach(jars::add); }
    for (Path jar : jars) {
      try (ZipInputStream z = new ZipInputStream(Files.newInputStream(jar))) {
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
          String n = e.getName();
          // Module descriptors, the jar manifest and signature files belong to a single jar and
          // would overwrite each other in the shared output directory.
          if (e.isDirectory() || n.equals("module-info.class") || n.endsWith("/module-info.class")
              || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
          byte[] b = z.readAllBytes();
          if (n.endsWith(".class")) {
            // Only class files are rewritten; other entries are copied byte for byte.
            b = jetifyClass(b, n);
            if (main) {
              // ISO-8859-1 maps each byte to one char, so the binary class can be scanned as text
              // without decoding errors. The scan runs after jetifying, so it sees the rewritten
              // names.
              Matcher r = R_REF.matcher(new String(b, StandardCharsets.ISO_8859_1));
              while (r.find()) referencedR.add(r.group(1).replace('/', '.'));
            }
          }
          // An entry whose normalized path leaves classesOut, such as ../x.class, is not written.
          Path out = classesOut.resolve(n).normalize();
          if (!out.startsWith(classesOut)) continue;
          Files.createDirectories(out.getParent());
          Files.write(out, b);
        }
      }
    }
    return lib;
  }

  static void unzip(InputStream in, Path dir) throws IOException {
    try (ZipInputStream z = new ZipInputStream(in)) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        // Applies the same containment check as unpack: entries that resolve outside dir are
        // skipped.
        Path out = dir.resolve(e.getName()).normalize();
        if (!out.startsWith(dir)) continue;
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        Files.createDirectories(out.getParent());
        Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  // ---- jetify: rewrite CONSTANT_Utf8 entries (class names, descriptors, signatures, strings) ----

  /** key: old class (or package prefix ending in '/'), value: new one; '/' and '.' spellings. */
  static final List<Map.Entry<Pattern, String>> jetifyRules = new ArrayList<>();

  static void loadJetify(Path file) throws IOException {
    Properties p = new Properties();
    try (Reader r = Files.newBufferedReader(file)) { p.load(r); }
    // Each property yields two rules, one for the slash spelling used in class names and
    // descriptors and one for the dotted spelling found in string constants.
    for (String k : p.stringPropertyNames()) {
      String v = p.getProperty(k).trim();
      for (char sep : new char[] {'/', '.'}) {
        String from = k.replace('/', sep), to = v.replace('/', sep);
        // a package prefix maps the classes directly in it; a class maps itself and its nested classes
        String tail = k.endsWith("/") ? "(?=[A-Z])" : "(?![A-Za-z0-9_])";
        // Pattern.quote keeps '.' literal in the dotted form, and quoteReplacement keeps a '$' in
        // a nested-class target literal.
        jetifyRules.add(Map.entry(Pattern.compile("(?<![/.])" + Pattern.quote(from) + tail), Matcher.quoteReplacement(to)));
      }
    }
  }

  static String jetifyString(String s) {
    // Most strings contain neither spelling, so this check skips all regex work for them.
    if (!s.contains("android/support") && !s.contains("android.support")) return s;
    // Rules run one after another on the same string, and each one sees the rewrites made before
    // it.
    for (Map.Entry<Pattern, String> r : jetifyRules) s = r.getKey().matcher(s).replaceAll(r.getValue());
    Matcher left = LEFTOVER.matcher(s);
    while (left.find()) unmapped.add(left.group());
    return s;
  }

  /**
   * Only CONSTANT_Utf8 pool entries change. Everything after the pool refers to entries by index,
   * not by byte offset, so a change in string length needs no other adjustment.
   */
  static byte[] jetifyClass(byte[] b, String name) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    ByteArrayOutputStream bo = new ByteArrayOutputStream(b.length + 64);
    DataOutputStream out = new DataOutputStream(bo);
    out.writeInt(in.readInt());          // magic
    out.writeShort(in.readUnsignedShort()); // minor
    out.writeShort(in.readUnsignedShort()); // major
    // The count is one more than the number of slots, and slots are numbered from 1.
    int count = in.readUnsignedShort();
    out.writeShort(count);
    boolean changed = false;
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        // readUTF and writeUTF use the class file's modified UTF-8 with a two-byte length. A
        // rewritten string over 65535 encoded bytes makes writeUTF throw.
        case 1: { String s = in.readUTF(); String t = jetifyString(s); changed |= !t.equals(s); out.writeUTF(t); break; }
        case 3: case 4: out.writeInt(in.readInt()); break;
        // Long and Double occupy two pool slots, hence the extra i++.
        case 5: case 6: out.writeLong(in.readLong()); i++; break;
        // Class, String, MethodType, Module and Package entries: one two-byte index.
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
        // Field, method and interface method references, NameAndType, Dynamic and InvokeDynamic
        // entries: two two-byte indices.
        case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
        // MethodHandle entries: a one-byte kind, then a two-byte index.
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        // An unknown tag has an unknown length, so the rest of the pool cannot be walked.
        default: throw new IOException("bad constant pool tag " + tag + " in " + name);
      }
    }
    // An unchanged class gets its original array back, so its output stays byte-identical.
    if (!changed) return b;
    // Copies everything after the pool unchanged.
    in.transferTo(out);
    out.flush();
    return bo.toByteArray();
  }

  // ---- res normalisation for aapt v1 ------------------------------------------------------

  static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

  /** Writes values/ids.xml declaring every @+id/name used in the non-values XML under res. */
  static void writeIds(Path res, Path idsFile) throws IOException {
    Set<String> ids = new TreeSet<>();
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(f -> f.toString().endsWith(".xml") && !f.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
        Matcher m = PLUS_ID.matcher(Files.readString(f));
        while (m.find()) ids.add(m.group(1));
      }
    }
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    // The names need no XML escaping, because PLUS_ID admits only letters, digits, '_' and '.'. An
    // empty set still writes a valid, empty resources file.
    for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    Files.createDirectories(idsFile.getParent());
    Files.writeString(idsFile, sb.append("</resources>\n").toString());
  }

  /**
   * values-v31 gives 31 and values-land-v17 gives 17. values-vi has no digits after -v, so it does
   * not match.
   */
  static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)(-|$)");

  static void normalizeRes(Path res) throws Exception {
    // folders only for API levels above the framework-res we link against (e.g. values-v31 using
    // @android:color/system_*) cannot link: drop them, the default resources are used instead
    int maxApi = Integer.parseInt(opt.getOrDefault("frameworkApi", "29"));
    try (Stream<Path> s = Files.list(res)) {
      for (Path dir : s.collect(Collectors.toList())) {
        Matcher m = API_QUALIFIER.matcher(dir.getFileName().toString());
        // With the default of 29, values-v31 is deleted while values-v29 stays. This happens
        // before any ids or values are read from those folders.
        if (m.find() && Integer.parseInt(m.group(1)) > maxApi) deleteTree(dir);
      }
    }
    // This file is written before the walk below, so it is among the parsed files, but it holds
    // only item elements and stays unchanged.
    writeIds(res, res.resolve("values/zz_android_prep_ids.xml"));
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(f -> f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    for (Path file : files) {
      Document d = f.newDocumentBuilder().parse(file.toFile());
      Element root = d.getDocumentElement();
      boolean changed = false;
      // children returns a snapshot list, so replacing or removing nodes during the loop cannot
      // skip siblings.
      for (Element e : children(root)) {
        if (e.getTagName().equals("id")) {            // aapt2 shorthand <id name=x/> -> <item type="id" name=x/>
          Element item = d.createElement("item");
          item.setAttribute("type", "id");
          NamedNodeMap at = e.getAttributes();
          // The attributes are copied after type is set, so a type attribute on the shorthand
          // overrides it.
          for (int i = 0; i < at.getLength(); i++) item.setAttribute(at.item(i).getNodeName(), at.item(i).getNodeValue());
          while (e.getFirstChild() != null) item.appendChild(e.getFirstChild());
          root.replaceChild(item, e);
          changed = true;
        } else if (e.getTagName().equals("dimen") && e.getTextContent().trim().endsWith("%")) {
          // aapt2 takes <dimen>30%</dimen>; aapt v1 wants the fraction spelled out as such
          Element item = d.createElement("item");
          // Only the name carries over; any other attribute of the dimen is dropped.
          item.setAttribute("name", e.getAttribute("name"));
          item.setAttribute("type", "dimen");
          item.setAttribute("format", "fraction");
          item.setTextContent(e.getTextContent().trim());
          root.replaceChild(item, e);
          changed = true;
        } else if (e.getTagName().equals("declare-styleable")) { // aapt v1 rejects a repeated attr in one styleable
          Set<String> seen = new HashSet<>();
          for (Element a : children(e)) {
            if (!a.getTagName().equals("attr")) continue;
            String an = a.getAttribute("name");
            // The first attr of a name is kept and later duplicates are removed.
            if (!seen.add(an)) { e.removeChild(a); changed = true; continue; }
            // This check follows the duplicate check, so only one lStar attr is ever renamed.
            if (an.equals("android:lStar")) {
              // API-31 attribute (core 1.7+): unknown to the API-29 framework-res. A local attr named
              // android_lStar keeps the R field ColorStateListItem_android_lStar that the classes read.
              a.setAttribute("name", "android_lStar");
              a.setAttribute("format", "float");
              changed = true;
              continue;
            }
            if (an.startsWith("android:") && (a.hasAttribute("format") || a.hasChildNodes())) { // a use, not a definition
              // Stripping the format and the child values leaves a bare reference to the framework
              // attribute.
              a.removeAttribute("format");
              while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
              changed = true;
            }
          }
        }
      }
      // Files without changes are not rewritten, so they keep their original bytes.
      if (changed) {
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        t.transform(new DOMSource(d), new StreamResult(file.toFile()));
      }
    }
  }

  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    // Text, comment and other non-element nodes are skipped.
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
    return l;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    // Reverse path order puts every child before its parent, so each directory is empty when it is
    // deleted. A missing path is a no-op.
    try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
  }
}
